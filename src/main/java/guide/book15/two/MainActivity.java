/*
 * Shows a list of screen titles and starts the activity for the tapped row, pairing each row
 * position with the matching entry of a fixed array of activity classes.
 */
package guide.book15.two;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class MainActivity extends Activity implements AdapterView.OnItemClickListener {
    // In the order of the titles in R.array.screens
    private static final Class<?>[] SCREENS = { A1.class, A2.class, A3.class, A4.class, A5.class, A6.class,
            A7.class, A8.class, A9.class, A10.class, I1.class, I10.class };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lk1);

        ListView lv = findViewById(R.id.list_view);
        // Each row is inflated from R.layout.hg, with its title placed in that layout's
        // R.id.product_name view.
        lv.setAdapter(new ArrayAdapter<String>(this, R.layout.hg, R.id.product_name,
                getResources().getStringArray(R.array.screens)));
        lv.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes SCREENS directly, so SCREENS must keep the same order and length as
        // R.array.screens; a tap on row 3, for example, starts A4.
        startActivity(new Intent(this, SCREENS[position]));
    }
}
