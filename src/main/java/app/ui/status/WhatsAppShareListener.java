/*
 * Sends the status at the stored position as plain text directly to the app with package
 * com.whatsapp, with no chooser; startActivity throws ActivityNotFoundException when nothing in
 * that package handles the intent.
 */
package app.ui.status;

import android.content.Intent;
import android.view.View;

public final class WhatsAppShareListener implements View.OnClickListener {
    public final StatusAdapter adapter;
    public final int position;

    public WhatsAppShareListener(StatusAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        StatusAdapter statusAdapter = this.adapter;
        // Fixed at bind time; each bind attaches a new listener, so it matches the row's current
        // item.
        int position = this.position;
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", statusAdapter.items.get(position));
        intent.setType("text/plain");
        intent.setPackage("com.whatsapp");
        // FLAG_ACTIVITY_NEW_TASK is needed because the adapter's context may
        // not be an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        statusAdapter.context.startActivity(intent);
    }
}
