package flc.ast.activity;

import flc.ast.adapter.CreateAdapter;

/** Hands "My works" to the share and delete handlers of the row popup. */
public class CreateActionHandler implements CreateAdapter.ActionListener {

    public final CreateBaseActivity activity;

    public CreateActionHandler(CreateBaseActivity activity) {
        this.activity = activity;
    }
}
