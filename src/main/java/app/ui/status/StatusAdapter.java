/*
 * Shows a list of status strings in a RecyclerView, one layout_main_item row each, with copy,
 * share and WhatsApp buttons. Binding writes the string at a position into the row and attaches
 * new listeners that carry the adapter and either that position or the holder; on a click they
 * read items and context back from the adapter.
 */
package app.ui.status;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvino.Nepali_Status.R;

import java.util.ArrayList;

public final class StatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<String> items;

    public static final class StatusViewHolder extends RecyclerView.ViewHolder {
        public Button copyButton;
        public TextView quoteText;
        public Button shareButton;
        public Button whatsappButton;

        /**
         * Finds the four row views once per inflated row so binding does no lookups; each id must
         * exist in layout_main_item.
         */
        public StatusViewHolder(View view) {
            super(view);
            this.quoteText = (TextView) view.findViewById(R.id.QuotesTextView);
            this.shareButton = (Button) view.findViewById(R.id.shareBtn);
            this.copyButton = (Button) view.findViewById(R.id.copyBtn);
            this.whatsappButton = (Button) view.findViewById(R.id.WhatsappBtn);
        }
    }

    public StatusAdapter(ArrayList<String> arrayList, Context context) {
        this.items = arrayList;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only returns StatusViewHolder instances.
        StatusViewHolder statusViewHolder = (StatusViewHolder) holder;
        statusViewHolder.quoteText.setText(this.items.get(position));
        statusViewHolder.whatsappButton.setOnClickListener(new WhatsAppShareListener(this, position));
        statusViewHolder.shareButton.setOnClickListener(new GeneralShareListener(this, position));
        statusViewHolder.copyButton.setOnClickListener(new CopyTextListener(this, statusViewHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        return new StatusViewHolder(LayoutInflater.from(this.context).inflate(R.layout.layout_main_item, recyclerView, false));
    }
}
