package app.drawer;

import android.app.ProgressDialog;
import android.util.Log;
import android.widget.Toast;

import com.ralnovo.mobilelocationtracker.location.tracker.map.phone.numbertracker.ISDCodes;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CountriesResponseHandler implements c.b.e.b_2 {

    public final ISDCodes host;
    public final ProgressDialog progressDialog;

    public CountriesResponseHandler(ISDCodes host, ProgressDialog progressDialog) {
        this.host = host;
        this.progressDialog = progressDialog;
    }

    /**
     * An error is logged, the progress dialog is dismissed and a toast tells the user. The list
     * stays as it was.
     */
    public void a(c.b.c.a_2 anError) {
        Log.e("LLL_Error: " , anError.b);
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        Toast.makeText(host, "Unable to load the country list", Toast.LENGTH_SHORT).show();
    }

    /**
     * Each element needs a "name" and a non-empty "callingCodes" array, and only the first code is
     * kept.
     */
    public void a(JSONArray response) {
        Log.e("LLLLL_Response: " , " "+response.toString());
        // An element with a missing field throws and is skipped; the loop goes on with the next.
        for (int i = 0; i < response.length(); i++) {
            try {
                JSONObject countryObj = response.getJSONObject(i);
                String countryName = countryObj.getString("name");
                String callingCode = countryObj.getJSONArray("callingCodes").getString(0);

                host.countryList.add(new CountryEntry(countryName, callingCode, null));
            } catch (JSONException e) {
                e.printStackTrace();
                Log.e("Exception ", e.getMessage());
            }
        }

        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();

        Log.e("arraydata", String.valueOf(host.countryList.size()));
    }
}
