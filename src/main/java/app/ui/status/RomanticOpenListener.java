/*
 * Opens the romantic list: each click reads the romantic string-array resource through the
 * activity held since construction and starts RomanticStatus with those strings under "data" and
 * the title "Romantic Status".
 */
package app.ui.status;

import android.content.Intent;
import android.view.View;

import com.syvino.Nepali_Status.MainActivity;
import com.syvino.Nepali_Status.R;
import com.syvino.Nepali_Status.RomanticStatus;

import java.util.ArrayList;
import java.util.Arrays;

public final class RomanticOpenListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public RomanticOpenListener(MainActivity statusActivity) {
        this.mainActivity = statusActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.mainActivity;
        String[] stringArray = mainActivity.getResources().getStringArray(R.array.romantic);
        // Copied into an ArrayList, which is Serializable, so putExtra stores the whole list as
        // one extra.
        ArrayList<String> list = new ArrayList<>(Arrays.asList(stringArray));
        Intent intent = new Intent(mainActivity, RomanticStatus.class);
        intent.putExtra("title", "Romantic Status");
        intent.putExtra("data", list);
        mainActivity.startActivity(intent);
    }
}
