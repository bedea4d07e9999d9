/*
 * Keeps the chosen country as one row of COUNTRIES, with the ISO code at index 0, the name at 1
 * and the calling code at 2; every display and getter reads those indexes. The constructor selects
 * the default row. setCountryForPhoneCode and a tap in the picker dialog replace it through
 * select, which also redraws the chip. The dialog works on its own filtered copy of the rows, and
 * the search box rebuilds that copy on each edit.
 */
package com.selvivia.vendor.contryCodePicker;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.selvivia.vendor.databinding.CountryCodePickerItemCountryBinding;
import com.selvivia.vendor.databinding.CountryCodePickerLayoutCodePickerBinding;
import com.selvivia.vendor.databinding.CountryCodePickerLayoutPickerDialogBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A country calling-code chip: it shows the selected country's flag and code (India, +91, until
 * the user picks another) and a tap opens a searchable list of countries.
 */
public class CountryCodePicker extends RelativeLayout {

    /**
     * ISO code, name and calling code of each country offered, in list order.
     */
    private static final String[][] COUNTRIES = {
            {"AF", "Afghanistan", "93"}, {"AU", "Australia", "61"}, {"AT", "Austria", "43"},
            {"BH", "Bahrain", "973"}, {"BD", "Bangladesh", "880"}, {"BE", "Belgium", "32"},
            {"BT", "Bhutan", "975"}, {"BR", "Brazil", "55"}, {"CA", "Canada", "1"},
            {"CN", "China", "86"}, {"DK", "Denmark", "45"}, {"EG", "Egypt", "20"},
            {"FI", "Finland", "358"}, {"FR", "France", "33"}, {"DE", "Germany", "49"},
            {"GR", "Greece", "30"}, {"HK", "Hong Kong", "852"}, {"IN", "India", "91"},
            {"ID", "Indonesia", "62"}, {"IE", "Ireland", "353"}, {"IL", "Israel", "972"},
            {"IT", "Italy", "39"}, {"JP", "Japan", "81"}, {"KE", "Kenya", "254"},
            {"KW", "Kuwait", "965"}, {"MY", "Malaysia", "60"}, {"MV", "Maldives", "960"},
            {"MU", "Mauritius", "230"}, {"MX", "Mexico", "52"}, {"NP", "Nepal", "977"},
            {"NL", "Netherlands", "31"}, {"NZ", "New Zealand", "64"}, {"NG", "Nigeria", "234"},
            {"NO", "Norway", "47"}, {"OM", "Oman", "968"}, {"PK", "Pakistan", "92"},
            {"PH", "Philippines", "63"}, {"PL", "Poland", "48"}, {"PT", "Portugal", "351"},
            {"QA", "Qatar", "974"}, {"RU", "Russia", "7"}, {"SA", "Saudi Arabia", "966"},
            {"SG", "Singapore", "65"}, {"ZA", "South Africa", "27"}, {"KR", "South Korea", "82"},
            {"ES", "Spain", "34"}, {"LK", "Sri Lanka", "94"}, {"SE", "Sweden", "46"},
            {"CH", "Switzerland", "41"}, {"TZ", "Tanzania", "255"}, {"TH", "Thailand", "66"},
            {"TR", "Turkey", "90"}, {"UG", "Uganda", "256"}, {"AE", "United Arab Emirates", "971"},
            {"GB", "United Kingdom", "44"}, {"US", "United States", "1"}, {"VN", "Vietnam", "84"},
    };
    /**
     * Must match a row of COUNTRIES: if no row matches, defaultCountry stays null and the
     * constructor fails in select.
     */
    private static final String DEFAULT_ISO = "IN";

    private final CountryCodePickerLayoutCodePickerBinding binding;
    private String[] defaultCountry;
    private String[] selectedCountry;

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountryCodePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = CountryCodePickerLayoutCodePickerBinding.inflate(LayoutInflater.from(context), this, true);
        // Scans the whole table without stopping, so if two rows shared an ISO code the last match
        // would become the default.
        for (String[] country : COUNTRIES) {
            if (country[0].equals(DEFAULT_ISO)) defaultCountry = country;
        }
        select(defaultCountry);
        binding.clickConsumerRly.setOnClickListener(v -> showPicker());
    }

    public String getSelectedCountryCodeWithPlus() {
        // Prefixes the stored digits with a plus, for example "+91" for the default row.
        return "+" + selectedCountry[2];
    }

    public String getDefaultCountryCodeWithPlus() {
        return "+" + defaultCountry[2];
    }

    /**
     * Selects the first country with this calling code ("+91" or "91"); an unknown or null code
     * keeps the selection.
     */
    public void setCountryForPhoneCode(String code) {
        // Removes every plus and then the surrounding spaces, so " +44 " becomes "44" and selects
        // United Kingdom.
        String digits = code == null ? "" : code.replace("+", "").trim();
        // Rows are tried in table order, so "+1" picks Canada, which comes before United States.
        for (String[] country : COUNTRIES) {
            if (country[2].equals(digits)) {
                select(country);
                return;
            }
        }
    }

    private void select(String[] country) {
        selectedCountry = country;
        binding.selectedCountryTv.setText(flag(country[0]) + " +" + country[2]);
    }

    /**
     * The flag emoji of an ISO country code: its two letters as regional indicator symbols.
     */
    private static String flag(String iso) {
        // Each letter becomes U+1F1E6 plus its offset from A: "IN" gives U+1F1EE and U+1F1F3,
        // which a font with flag support draws as India's flag. Only the letters A to Z give
        // regional indicators.
        StringBuilder sb = new StringBuilder();
        for (char c : iso.toUpperCase(Locale.ROOT).toCharArray()) {
            sb.appendCodePoint(0x1F1E6 + (c - 'A'));
        }
        return sb.toString();
    }

    private void showPicker() {
        // A new dialog and a fresh full list are made on every tap, so an old search never carries
        // over.
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        CountryCodePickerLayoutPickerDialogBinding dialogBinding =
                CountryCodePickerLayoutPickerDialogBinding.inflate(LayoutInflater.from(getContext()));
        // Starts as every row. Clicks and rows read this list, not COUNTRIES, so positions stay
        // correct after filtering.
        List<String[]> shown = new ArrayList<>();
        for (String[] country : COUNTRIES) shown.add(country);
        BaseAdapter adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return shown.size();
            }

            @Override
            public Object getItem(int position) {
                return shown.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled row by binding to it, and inflates a new one only when none is
                // given.
                CountryCodePickerItemCountryBinding row = convertView == null
                        ? CountryCodePickerItemCountryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                        : CountryCodePickerItemCountryBinding.bind(convertView);
                String[] country = shown.get(position);
                row.countryNameTv.setText(flag(country[0]) + "  " + country[1] + " (" + country[0] + ")");
                row.codeTv.setText("+" + country[2]);
                return row.getRoot();
            }
        };
        dialogBinding.countryDialogLv.setAdapter(adapter);
        dialogBinding.countryDialogLv.setOnItemClickListener((parent, view, position, id) -> {
            select(shown.get(position));
            // Closes after a pick. Closing the dialog any other way leaves the selection
            // unchanged.
            dialog.dismiss();
        });
        dialogBinding.searchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The query is compared in lower case, ignoring spaces at its ends.
                String query = s.toString().trim().toLowerCase(Locale.ROOT);
                shown.clear();
                for (String[] country : COUNTRIES) {
                    // A row stays when its name contains the query, its ISO code equals it, or its
                    // calling code starts with it, with or without a plus. For example, "in" keeps
                    // India, China and Finland, and "9" or "+9" keeps every code that starts with
                    // 9. An empty query keeps every row.
                    if (country[1].toLowerCase(Locale.ROOT).contains(query)
                            || country[0].toLowerCase(Locale.ROOT).equals(query)
                            || ("+" + country[2]).startsWith(query.startsWith("+") ? query : "+" + query)) {
                        shown.add(country);
                    }
                }
                // The adapter reads shown directly, so it must be told the list changed, or the
                // ListView keeps stale rows.
                adapter.notifyDataSetChanged();
                // The no-result message shows only when the filter leaves no rows.
                dialogBinding.noResultTv.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
        dialog.setContentView(dialogBinding.getRoot());
        dialog.show();
    }
}
