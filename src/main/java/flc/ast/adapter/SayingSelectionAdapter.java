/*
 * Shows answer choices for a Saying question, labelled A to D, and reveals a result icon and
 * colored text only on the row at selectedPosition. Items are typed as Object but each is cast to
 * Saying.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valtaza.riddle.lib.model.bean.Saying;

import flc.ast.databinding.ItemRvSayingAnswerStyleBinding;

import luby.ysyskj.helper.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class SayingSelectionAdapter extends BaseDBRVAdapter<Object, ItemRvSayingAnswerStyleBinding> {
    public static final String[] OPTION_LABELS = {"A", "B", "C", "D"};
    /**
     * -1 means no choice has been made yet, so every row shows the neutral color and hides the
     * icon.
     */
    public int selectedPosition = -1;
    public String correctAnswer;

    public SayingSelectionAdapter() {
        super(R.layout.item_rv_saying_answer_style, 0);
    }


    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvSayingAnswerStyleBinding> holder, Object item) {
        super.convert(holder, item);
        int pos = holder.getAdapterPosition();
        ItemRvSayingAnswerStyleBinding dataBinding = holder.getDataBinding();
        // The label is taken from OPTION_LABELS by position, so the list can hold at most four
        // items; a fifth row would index past the array.
        dataBinding.tvOption.setText(OPTION_LABELS[pos]);
        String sayingKey = ((Saying) item).getSayingKey();
        dataBinding.tvAnswer.setText(sayingKey);
        if (pos == selectedPosition) {
            dataBinding.ivResult.setVisibility(View.VISIBLE);
            // correctAnswer must be set before a selected row binds. For example, with
            // correctAnswer "X", row 1 selected with key "X" gets the match color and icon.
            if (correctAnswer.equals(sayingKey)) {
                dataBinding.tvAnswer.setTextColor(Color.parseColor("#00C022"));
                dataBinding.ivResult.setImageResource(R.drawable.axhyzhengq);
            } else {
                dataBinding.ivResult.setImageResource(R.drawable.axiehydacuo);
                dataBinding.tvAnswer.setTextColor(Color.parseColor("#D00000"));
            }
        } else {
            dataBinding.ivResult.setVisibility(View.GONE);
            dataBinding.tvAnswer.setTextColor(Color.parseColor("#333333"));
        }
        dataBinding.tvAnswer.setSelected(true);
    }
}
