/*
 * Loads the restaurant catalog in one request, which returns flat lists of categories,
 * sub-categories and products. The reply is nested into a category → sub-category → product tree
 * before the categories go to RestaurantProductCategoryListAdapter. The layout comes from
 * getContentView. restCall and preferenceManager are inherited from BaseActivityClass. Replies
 * arrive on a background thread, so all view work runs inside runOnUiThread.
 */
package com.selvivia.vendor.restaurant;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivia.vendor.R;
import com.selvivia.vendor.responses.ServiceProviderRestaurantMenuResponse;
import com.selvivia.vendor.utils.BaseActivityClass;
import com.selvivia.vendor.utils.FincasysTextView;
import com.selvivia.vendor.utils.GzipUtils;
import com.selvivia.vendor.utils.VariableBag;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class ProductCatalogActivity extends BaseActivityClass {
    ProgressBar ps_bar_load;
    RecyclerView recy_comment;
    ImageView imgBack;
    FincasysTextView titleName;
    LinearLayout linLayNoData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lookups here need the layout from getContentView to be in place once super.onCreate
        // returns.
        ps_bar_load=findViewById(R.id.ps_bar_load);
        recy_comment=findViewById(R.id.recy_comment);
        imgBack= findViewById(R.id.imgBack);
        titleName= findViewById(R.id.titleName);
        linLayNoData= findViewById(R.id.linLayNoData);
        titleName.setText("Product Catalog");
        recy_comment.setLayoutManager(new LinearLayoutManager(this));
        // The catalog is requested only once, when the activity is created; nothing here reloads
        // it on resume.
        getApiCallCategory();
        imgBack.setOnClickListener(view -> finish());
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_product_catlog;
    }
    public void getApiCallCategory() {
        restCall.getServiceProviderRestaurantCategoriesFast("getRestaurantCatalog", preferenceManager.getRegisteredUserId(),
                preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID)
        ).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On a network error, the spinner and the list are hidden and a toast shows the
                // "no_internet_connection" text. The no-data layout is not shown.
                runOnUiThread(() -> {
                    ps_bar_load.setVisibility(View.GONE);
                    recy_comment.setVisibility(View.GONE);
                    Toast.makeText(ProductCatalogActivity.this,""+preferenceManager.getJSONKeyStringObject("no_internet_connection"),Toast.LENGTH_SHORT).show();
                });
            }

            @Override
            public void onNext(String res) {
                runOnUiThread(() -> {
                    try {
                        Gson gson = new Gson();
                        ServiceProviderRestaurantMenuResponse menu = gson.fromJson(GzipUtils.decrypt(res), ServiceProviderRestaurantMenuResponse.class);
                        // The list is shown only if the reply has at least one category and at
                        // least one product and its sub-category list is not null; that list may
                        // be empty. Any other reply shows the no-data layout.
                        if (menu != null && menu.getRestaurantCategoryList() != null && menu.getRestaurantCategoryList().size() > 0 && menu.getRestaurantSubCategoryList() != null && menu.getRestaurantProductList() != null && menu.getRestaurantProductList().size() > 0) {
                            ps_bar_load.setVisibility(View.GONE);
                            recy_comment.setVisibility(View.VISIBLE);
                            linLayNoData.setVisibility(View.GONE);

                            // Attach each category's sub-categories that have at least one product
                            for (ServiceProviderRestaurantMenuResponse.RestaurantCategory category : menu.getRestaurantCategoryList()) {
                                // For example, take category id "7", sub-categories 11 and 12 of
                                // category "7", and products P1 and P2, both of sub-category 11.
                                // Sub-category 11 gets [P1, P2]. Sub-category 12 has no products
                                // and is left out. Category "7" then gets [11]. Every sub-category
                                // is scanned for each category, and every product is scanned for
                                // each matching sub-category.
                                List<ServiceProviderRestaurantMenuResponse.RestaurantSubCategory> subCategoriesWithProducts = new ArrayList<>();
                                boolean isHasSubCat = false;
                                for (ServiceProviderRestaurantMenuResponse.RestaurantSubCategory subCategory : menu.getRestaurantSubCategoryList()) {
                                    // Ids are compared as strings, ignoring case. A null id throws
                                    // here, and the catch below turns that into the no-data
                                    // layout.
                                    if (subCategory.getRestaurantProductCategoryId().equalsIgnoreCase(category.getRestaurantProductCategoryId())) {

                                        List<ServiceProviderRestaurantMenuResponse.RestaurantProduct> subCategoryProducts = new ArrayList<>();
                                        boolean hasProduct = false;
                                        if (menu.getRestaurantProductList() != null)
                                            if (menu.getRestaurantProductList().size() > 0) {
                                                for (ServiceProviderRestaurantMenuResponse.RestaurantProduct
                                                        product : menu.getRestaurantProductList()) {

                                                    if (subCategory.getRestaurantProductSubCategoryId().equalsIgnoreCase(product.getRestaurantProductSubCategoryId())) {

                                                        hasProduct = true;
                                                        subCategoryProducts.add(product);
                                                    }

                                                }

                                                if (hasProduct) {
                                                    isHasSubCat=true;
                                                    // This overwrites the parsed sub-category's own
                                                    // product list with only its matching products,
                                                    // changing the reply objects in place.
                                                    subCategory.setRestaurantProductList(subCategoryProducts);
                                                    subCategoriesWithProducts.add(subCategory);
                                                }
                                            }

                                    }

                                }
                                // A category with no sub-category that has products keeps the
                                // sub-category list it had from parsing. It is still passed to the
                                // adapter.
                                if(isHasSubCat) {
                                    category.setRestaurantSubCategoryList(subCategoriesWithProducts);
                                }

                            }

                            RestaurantProductCategoryListAdapter categoryAdapter = new RestaurantProductCategoryListAdapter(ProductCatalogActivity.this, menu.getRestaurantCategoryList());
                            recy_comment.setAdapter(categoryAdapter);
                        } else {
                            ps_bar_load.setVisibility(View.GONE);
                            recy_comment.setVisibility(View.GONE);
                            linLayNoData.setVisibility(View.VISIBLE);
                        }

                    } catch (Exception e) {
                        // A failure while parsing or nesting is printed and the no-data layout
                        // is shown.
                        e.printStackTrace();
                        ps_bar_load.setVisibility(View.GONE);
                        recy_comment.setVisibility(View.GONE);
                        linLayNoData.setVisibility(View.VISIBLE);
                    }
                });
            }
        });

    }
}
