/*
 * Stand-in for the maker's data-binding list adapter (stark.common.basic, not served): a BRVAH
 * adapter over BaseDataBindingHolder that sets the item as binding variable brId.
 */
package stark.common.basic.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public abstract class BaseDBRVAdapter<T, DB extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder<DB>> {

    private final int brId;

    public BaseDBRVAdapter(int layoutId, int brId) {
        super(layoutId);
        this.brId = brId;
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<DB> holder, T item) {
        DB binding = holder.getDataBinding();
        if (binding != null) {
            binding.setVariable(brId, item);
            binding.executePendingBindings();
        }
    }
}
