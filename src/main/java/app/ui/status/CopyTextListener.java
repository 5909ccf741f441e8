/*
 * Copies the text a list row currently shows to the system clipboard as plain text labelled "Copy
 * Text", then shows a short "Copied" toast through the adapter's context.
 */
package app.ui.status;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

public final class CopyTextListener implements View.OnClickListener {
    public final StatusAdapter adapter;
    public final StatusAdapter.StatusViewHolder holder;

    public CopyTextListener(StatusAdapter adapter, StatusAdapter.StatusViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        StatusAdapter statusAdapter = this.adapter;
        // The holder, not a position, is kept, so the copy takes whatever text the row displays at
        // click time.
        StatusAdapter.StatusViewHolder statusViewHolder = this.holder;
        ((ClipboardManager) statusAdapter.context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("Copy Text", statusViewHolder.quoteText.getText()));
        Toast.makeText(statusAdapter.context, "Copied", Toast.LENGTH_SHORT).show();
    }
}
