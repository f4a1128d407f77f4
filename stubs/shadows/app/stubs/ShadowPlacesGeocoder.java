/*
 * Stands in for the device's geocoder service: a Robolectric shadow of android.location.Geocoder
 * whose getFromLocation answers the nearest place of stubs/shadows/places.txt (lines
 * "name;latitude;longitude", read from the working directory, the project root) as one Address
 * whose address line 0 is the place's name. Tests name it in @Config(shadows = ...), which puts it
 * in place of Robolectric's own Geocoder shadow.
 */
package app.stubs;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Implements(Geocoder.class)
public class ShadowPlacesGeocoder {

    /** The nearest place by squared difference of degrees; an empty list when there are no places. */
    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
        Address nearest = null;
        double nearestDistance = Double.MAX_VALUE;
        for (String line : Files.readAllLines(Path.of("stubs", "shadows", "places.txt"), StandardCharsets.UTF_8)) {
            if (line.isBlank()) {
                continue;
            }
            String[] fields = line.split(";");
            double placeLatitude = Double.parseDouble(fields[1]);
            double placeLongitude = Double.parseDouble(fields[2]);
            double distance = (placeLatitude - latitude) * (placeLatitude - latitude)
                    + (placeLongitude - longitude) * (placeLongitude - longitude);
            if (distance < nearestDistance) {
                nearestDistance = distance;
                nearest = new Address(Locale.getDefault());
                nearest.setAddressLine(0, fields[0]);
                nearest.setLatitude(placeLatitude);
                nearest.setLongitude(placeLongitude);
            }
        }
        List<Address> addresses = new ArrayList<>();
        if (nearest != null) {
            addresses.add(nearest);
        }
        return addresses;
    }
}
