package luby.ysyskj.helper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps each bound layout of the app to its binding class. A bound layout's root carries the tag
 * "layout/NAME_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final SparseIntArray LAYOUTS = new SparseIntArray();
    private static final Map<String, Integer> TAGS = new HashMap<>();

    private static void add(String name, int layoutId, int kind) {
        LAYOUTS.put(layoutId, kind);
        TAGS.put("layout/" + name + "_0", layoutId);
    }

    static {
        add("activity_game3", R.layout.activity_game3, 1);
        add("activity_game3_record", R.layout.activity_game3_record, 2);
        add("item_game3_record", R.layout.item_game3_record, 3);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int kind = LAYOUTS.get(layoutId);
        if (kind == 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        Integer tagged = TAGS.get(tag);
        if (tagged == null || tagged != layoutId) {
            throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
        }
        switch (kind) {
            case 1:
                return new m5.ActivityGame3BindingImpl(component, view);
            case 2:
                return new m5.ActivityGame3RecordBindingImpl(component, view);
            case 3:
                return new m5.ItemGame3RecordBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer layoutId = TAGS.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int id) {
        return id == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>();
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
