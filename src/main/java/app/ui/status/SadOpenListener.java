/*
 * Opens the sad status screen on click, with the sad strings from resources and a fixed title as
 * extras.
 */
package app.ui.status;

import android.content.Intent;
import android.view.View;

import com.syvino.Nepali_Status.MainActivity;
import com.syvino.Nepali_Status.R;
import com.syvino.Nepali_Status.SadStatus;

import java.util.ArrayList;
import java.util.Arrays;

public final class SadOpenListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public SadOpenListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    /**
     * The resource array becomes an ArrayList so it can go into one extra under the key data. A
     * fresh list and intent are built on every click.
     */
    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.mainActivity;
        String[] stringArray = mainActivity.getResources().getStringArray(R.array.sad);
        ArrayList<String> list = new ArrayList<>(Arrays.asList(stringArray));
        Intent intent = new Intent(mainActivity, SadStatus.class);
        intent.putExtra("title", "Sad Status");
        intent.putExtra("data", list);
        mainActivity.startActivity(intent);
    }
}
