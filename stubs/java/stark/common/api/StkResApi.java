/*
 * Stand-in for the maker's second content API client (stark.common.api, not served): the tag and
 * resource calls of the "api/tag" family, made like StkApi's.
 */
package stark.common.api;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

import stark.common.base.ResultCallback;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

public class StkResApi {

    public static Map<String, String> createParamMap(int page, int pageSize) {
        return StkApi.createParamMap(page, pageSize);
    }

    public static void getChildTagAndResource(Object owner, String url, Map<String, String> params,
                                              ResultCallback<List<StkTagResBean>> callback) {
        StkApi.request(owner, url, params, new TypeToken<List<StkTagResBean>>() {}.getType(), callback);
    }

    public static void getTagResourceList(Object owner, String url, Map<String, String> params,
                                          ResultCallback<List<StkResBean>> callback) {
        StkApi.request(owner, url, params, new TypeToken<List<StkResBean>>() {}.getType(), callback);
    }
}
