/*
 * Shares one status through the system chooser: it builds a plain-text ACTION_SEND intent with the
 * item at the stored position and starts it under a "Share By" chooser.
 */
package app.ui.status;

import android.content.Intent;
import android.view.View;

public final class GeneralShareListener implements View.OnClickListener {
    public final StatusAdapter adapter;
    public final int position;

    public GeneralShareListener(StatusAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        StatusAdapter statusAdapter = this.adapter;
        // Fixed when the row is bound; onBindViewHolder attaches a new listener on each bind, so
        // it matches the row's current item.
        int position = this.position;
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", statusAdapter.items.get(position));
        intent.setType("text/plain");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Intent createChooser = Intent.createChooser(intent, "Share By");
        createChooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        statusAdapter.context.startActivity(createChooser);
    }
}
