/*
 * Pairs a country name with its calling code as two public mutable fields.
 */
package app.drawer;

public class CountryEntry {
    public String name;
    public String code;

    public CountryEntry(String countryName, String callingCode, String countryIso) {
        this.name = countryName;
        this.code = callingCode;
    }
}
