/*
 * Abstract base for a layout that embeds the top-main layout through an include, plus its own
 * float icon and record-play text. It exposes the nested FloatTopMainBinding as includedTopMain
 * and stores the ImageView and TextView as public final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FloatViewRecordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView floatIcon;
    @NonNull
    public final FloatTopMainBinding includedTopMain;
    @NonNull
    public final TextView recordPlayText;

    public FloatViewRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FloatTopMainBinding includedTopMain
        , ImageView floatIcon
        , TextView recordPlayText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedTopMain = includedTopMain;
        this.floatIcon = floatIcon;
        this.recordPlayText = recordPlayText;
    }
}
