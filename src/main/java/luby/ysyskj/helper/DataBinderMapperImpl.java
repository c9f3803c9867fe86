package luby.ysyskj.helper;

import android.util.SparseArray;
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

    private interface Factory {
        ViewDataBinding create(DataBindingComponent component, View root);
    }

    private static final SparseArray<Factory> FACTORIES = new SparseArray<>();
    private static final Map<String, Integer> TAGS = new HashMap<>();

    private static void add(String name, int layoutId, Factory factory) {
        FACTORIES.put(layoutId, factory);
        TAGS.put("layout/" + name + "_0", layoutId);
    }

    static {
        add("activity_game3", R.layout.activity_game3, m5.ActivityGame3BindingImpl::new);
        add("activity_game3_record", R.layout.activity_game3_record, m5.ActivityGame3RecordBindingImpl::new);
        add("item_game3_record", R.layout.item_game3_record, m5.ItemGame3RecordBindingImpl::new);
        add("activity_needle_game", R.layout.activity_needle_game, flc.ast.databinding.ActivityNeedleGameBindingImpl::new);
        add("activity_needle_pass", R.layout.activity_needle_pass, flc.ast.databinding.ActivityNeedlePassBindingImpl::new);
        add("item_rv_needle_pass_style", R.layout.item_rv_needle_pass_style, flc.ast.databinding.ItemRvNeedlePassStyleBindingImpl::new);
        add("dialog_needle_success_style", R.layout.dialog_needle_success_style, flc.ast.databinding.DialogNeedleSuccessStyleBindingImpl::new);
        add("dialog_needle_failure_style", R.layout.dialog_needle_failure_style, flc.ast.databinding.DialogNeedleFailureStyleBindingImpl::new);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Factory factory = FACTORIES.get(layoutId);
        if (factory == null) {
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
        return factory.create(component, view);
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
