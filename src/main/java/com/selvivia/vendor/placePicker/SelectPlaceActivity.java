package com.selvivia.vendor.placePicker;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.selvivia.vendor.R;
import com.selvivia.vendor.databinding.ActivitySelectPlaceBinding;

/**
 * Picks a place. The map and the place search (Google services) are not part of this build, so
 * their containers stay hidden and the user types the latitude, the longitude and the address.
 * Save answers RESULT_OK with the String extras "latitude", "longitude" and "address"; cancel and
 * back answer RESULT_CANCELED.
 */
public class SelectPlaceActivity extends AppCompatActivity {
    private static final String EXTRA_LATITUDE = "latitude";
    private static final String EXTRA_LONGITUDE = "longitude";
    private static final String EXTRA_ADDRESS = "address";

    private EditText etLatitude;
    private EditText etLongitude;
    private EditText etAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySelectPlaceBinding binding = ActivitySelectPlaceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setTitle(R.string.place_title);
        binding.map.setVisibility(View.GONE);
        binding.autocompleteFragment.setVisibility(View.GONE);
        binding.tvLocation.setText(R.string.place_hint);

        int decimal = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED;
        etLatitude = addField(binding, R.id.etPlaceLatitude, R.string.place_latitude, decimal);
        etLongitude = addField(binding, R.id.etPlaceLongitude, R.string.place_longitude, decimal);
        etAddress = addField(binding, R.id.etPlaceAddress, R.string.place_address,
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);

        binding.tvSave.setText(R.string.place_save);
        binding.tvCancel.setText(R.string.place_cancel);
        binding.tvSave.setOnClickListener(v -> save());
        binding.tvCancel.setOnClickListener(v -> finish());
    }

    private EditText addField(ActivitySelectPlaceBinding binding, int id, int hint, int inputType) {
        EditText field = new EditText(this);
        field.setId(id);
        field.setHint(hint);
        field.setInputType(inputType);
        binding.llAddress.addView(field);
        return field;
    }

    /** Returns the place when the latitude (-90..90) and the longitude (-180..180) are numbers. */
    private void save() {
        Double latitude = parse(etLatitude, 90);
        Double longitude = parse(etLongitude, 180);
        if (latitude == null || longitude == null) {
            return;
        }
        Intent data = new Intent();
        data.putExtra(EXTRA_LATITUDE, String.valueOf(latitude));
        data.putExtra(EXTRA_LONGITUDE, String.valueOf(longitude));
        data.putExtra(EXTRA_ADDRESS, etAddress.getText().toString().trim());
        setResult(RESULT_OK, data);
        finish();
    }

    private Double parse(EditText field, double limit) {
        try {
            double value = Double.parseDouble(field.getText().toString().trim());
            if (Math.abs(value) <= limit) {
                return value;
            }
        } catch (NumberFormatException e) {
            // Falls through to the error below.
        }
        field.setError(getString(R.string.place_invalid));
        field.requestFocus();
        return null;
    }
}
