/*
 * Declares typed view references for one layout: a LinearLayout, two event containers, a
 * StkRecycleView and a StkTextView. A subclass supplies the views. The constructor forwards the
 * binding component, the root and the observable-field count to ViewDataBinding, then stores each
 * view in a final non-null field so callers never search by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityCreateBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final StkEvent1Container rlEvent1;

  @NonNull
  public final StkEvent5Container rlEvent5;

  @NonNull
  public final StkRecycleView rvVoiceList;

  @NonNull
  public final StkTextView tvNotData;

  public ActivityCreateBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBack, StkEvent1Container rlEvent1, StkEvent5Container rlEvent5,
      StkRecycleView rvVoiceList, StkTextView tvNotData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBack = llBack;
    this.rlEvent1 = rlEvent1;
    this.rlEvent5 = rlEvent5;
    this.rvVoiceList = rvVoiceList;
    this.tvNotData = tvNotData;
  }
}
