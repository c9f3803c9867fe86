/*
 * Binds up to four answer options labelled A to D and reports the result of a tap. A caller adds a
 * position to selectedPositions and refreshes. The bind of that row compares the item with
 * correctAnswer, shows the right or wrong background and, when listener is set, asks the activity
 * behind it, cast to GuessAnswerHandler, for the pass or error dialog. The selection is cleared
 * during that bind, and the background returns to the plain option image after 800 ms.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.activity.GuessAnswerHandler;
import flc.ast.databinding.ItemRvAnswerStyleBinding;

import java.util.ArrayList;
import java.util.List;

import luby.ysyskj.helper.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class GuessAnswerAdapter extends BaseDBRVAdapter<String, ItemRvAnswerStyleBinding> {

    public static final String[] optionLabels = {"A", "B", "C", "D"};

    public List<Integer> selectedPositions = new ArrayList<>();
    public String correctAnswer;
    public AnswerListener listener;

    public GuessAnswerAdapter() {
        super(R.layout.item_rv_answer_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemRvAnswerStyleBinding> holder, String item) {
        super.convert(holder, item);
        final int position = holder.getAdapterPosition();
        ItemRvAnswerStyleBinding binding = holder.getDataBinding();
        // optionLabels has four entries, so a fifth row would index past the array.
        binding.tvOption.setText(optionLabels[position]);
        binding.tvAnswer.setText(item);

        // The check runs while binding, so it fires on each refresh of a selected row; the
        // clearing below keeps the dialog from showing again on the next bind.
        if (selectedPositions.contains(position)) {
            if (item.equals(correctAnswer)) {
                binding.ivAnswerBg.setImageResource(R.drawable.azhengque);
                if (listener != null) {
                    ((GuessAnswerHandler) listener).activity.showPassDialog();
                }
            } else {
                binding.ivAnswerBg.setImageResource(R.drawable.adacuokuang);

                if (listener != null) {
                    ((GuessAnswerHandler) listener).activity.showErrorDialog();
                    selectedPositions.clear();
                }
            }
            // Reset after 800 ms
            binding.ivAnswerBg.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.ivAnswerBg.setImageResource(R.drawable.axuanti);
                }
            }, 800);
            // Cleared for both outcomes, so the next tap starts from an empty selection.
            selectedPositions.clear();
        } else {
            binding.ivAnswerBg.setImageResource(R.drawable.axuanti);
        }
    }

    public interface AnswerListener {
    }
}
