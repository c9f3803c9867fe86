/*
 * Declares typed, non-null view references for one layout: a LinearLayout, two event containers,
 * two StkRecycleViews and three StkTextViews. A subclass finds these views and passes them to the
 * constructor, which stores each one in a final field. The references therefore stay fixed for the
 * life of the binding, and callers read them directly instead of searching by id.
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

public abstract class ActivityCollectListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final StkEvent1Container rlEvent1;

  @NonNull
  public final StkEvent5Container rlEvent5;

  @NonNull
  public final StkRecycleView rvCollectList;

  @NonNull
  public final StkRecycleView rvVoiceList;

  @NonNull
  public final StkTextView tvAudio;

  @NonNull
  public final StkTextView tvGame;

  @NonNull
  public final StkTextView tvNotData;

  public ActivityCollectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBack, StkEvent1Container rlEvent1, StkEvent5Container rlEvent5,
      StkRecycleView rvCollectList, StkRecycleView rvVoiceList, StkTextView tvAudio,
      StkTextView tvGame, StkTextView tvNotData) {
    // Forwards the binding component, the root and the observable-field count to ViewDataBinding
    // before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.llBack = llBack;
    this.rlEvent1 = rlEvent1;
    this.rlEvent5 = rlEvent5;
    this.rvCollectList = rvCollectList;
    this.rvVoiceList = rvVoiceList;
    this.tvAudio = tvAudio;
    this.tvGame = tvGame;
    this.tvNotData = tvNotData;
  }
}
