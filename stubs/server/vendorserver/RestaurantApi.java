// Stand-in back end (stubs/server): restaurant_controller.php, the restaurant menu, orders and table bookings.
package vendorserver;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The restaurant screens (restaurant/*, tableBooking/*). A restaurant belongs to the account's
 * owner (parent id), so team members see the owner's menu. The vendor adds categories,
 * sub-categories and products; each starts "pending" until the admin approves it (approveAll).
 * A change to an approved item is an edit request that the admin applies the same way. Orders
 * and table bookings come from customers (placeOrder, bookTable) and change status as the vendor
 * acts. Statuses: item "0" active / "1" inactive; approval "0" pending, "1" approved,
 * "2" rejected; order "0" new, "1" accepted, "2" preparing, "3" dispatched, "4" delivered,
 * "5" rejected; booking "0" new, "1" accepted, "2" rejected, "3" completed, "4" cancelled.
 */
public final class RestaurantApi implements Api {
    static final String CONTROLLER = "restaurant_controller.php";
    static final DateTimeFormatter HH_MM = DateTimeFormatter.ofPattern("HH:mm");
    static final DateTimeFormatter TIME_VIEW = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);
    static final String[] APPROVE_VIEW = {"Pending", "Approved", "Rejected"};
    static final String[] ORDER_VIEW = {"New", "Accepted", "Preparing", "Dispatched", "Delivered", "Rejected"};
    static final String[] BOOKING_VIEW = {"New", "Accepted", "Rejected", "Completed", "Cancelled"};

    /** A customer of the customer app (a resident of a society), as orders and bookings name them. */
    public static final class Customer {
        public final String name;
        public final String society;
        public final String address;
        public final String block;
        public final String floor;
        public final String unit;

        public Customer(String name, String society, String address, String block, String floor, String unit) {
            this.name = name;
            this.society = society;
            this.address = address;
            this.block = block;
            this.floor = floor;
            this.unit = unit;
        }
    }

    /** A category, sub-category or product; edit is the pending edit request of an approved one. */
    static final class Item {
        final String id;
        String categoryId = "";
        String subCategoryId = "";
        String name = "";
        String image = "";
        String price = "";
        String variant = "";
        String desc = "";
        String veg = "0";
        String status = "0";
        String approve = "0";
        Item edit;

        Item(String id) {
            this.id = id;
        }
    }

    static final class OrderLine {
        final Item product;
        final String price;
        final int quantity;
        String rating = "";

        OrderLine(Item product, int quantity) {
            this.product = product;
            this.price = product.price;
            this.quantity = quantity;
        }
    }

    static final class Order {
        final String id;
        final String number;
        final Customer customer;
        final LocalDateTime placed;
        final List<OrderLine> lines = new ArrayList<>();
        String status = "0";
        LocalDateTime statusDate;
        String rating = "";

        Order(String id, Customer customer, LocalDateTime placed) {
            this.id = id;
            this.number = "#ORD_" + (1000 + Integer.parseInt(id));
            this.customer = customer;
            this.placed = placed;
            this.statusDate = placed;
        }
    }

    static final class Booking {
        final String id;
        final String number;
        final Customer customer;
        final LocalDate date;
        final String slotStart;
        final String slotEnd;
        final int guests;
        String status = "0";

        Booking(String id, Customer customer, LocalDate date, String slotStart, String slotEnd, int guests) {
            this.id = id;
            this.number = "#TBL_" + (2000 + Integer.parseInt(id));
            this.customer = customer;
            this.date = date;
            this.slotStart = slotStart;
            this.slotEnd = slotEnd;
            this.guests = guests;
        }
    }

    static final class Restaurant {
        final List<Item> categories = new ArrayList<>();
        final List<Item> subCategories = new ArrayList<>();
        final List<Item> products = new ArrayList<>();
        final List<Order> orders = new ArrayList<>();
        final List<Booking> bookings = new ArrayList<>();
        boolean tableBooking;
        /** Table set-up; start and end "HH:mm", days Monday to Sunday with "0" = open. */
        boolean timeSlotAdded;
        String capacity = "";
        String interval = "";
        String start = "";
        String end = "";
        String[] days = {"0", "0", "0", "0", "0", "0", "0"};
    }

    private final Store store;
    private final Map<String, Restaurant> restaurants = new HashMap<>();
    private int nextId = 1;

    RestaurantApi(Store store) {
        this.store = store;
    }

    @Override
    public void register(Dispatcher d) {
        d.on(CONTROLLER, "GetDashbaordCount", this::dashboard);
        d.on(CONTROLLER, "UpdateTableBookingSatus", this::tableBookingOnOff);
        d.on(CONTROLLER, "getRestaurantProductCategory", r -> categories(r, false));
        d.on(CONTROLLER, "getApproveRestaurantProductCategory", r -> categories(r, true));
        d.on(CONTROLLER, "AddEditRestaurantProductCategory", this::addEditCategory);
        d.on(CONTROLLER, "EditRestaurantProductCategoryRequest", this::editCategoryRequest);
        d.on(CONTROLLER, "DeleteRestaurantProductCategory", this::deleteCategory);
        d.on(CONTROLLER, "ActiveDeactiveCategory", r -> activeDeactive(r, "category",
                "restaurant_product_category_id", "restaurant_product_category_status"));
        d.on(CONTROLLER, "getRestaurantProductSubCategory", r -> subCategories(r, false));
        d.on(CONTROLLER, "getApproveRestaurantSubCategory", r -> subCategories(r, true));
        d.on(CONTROLLER, "AddEditRestaurantSubProductCategory", this::addEditSubCategory);
        d.on(CONTROLLER, "EditRestaurantProductSubCategoryRequest", this::editSubCategoryRequest);
        d.on(CONTROLLER, "DeleteRestaurantProductSubCategory", this::deleteSubCategory);
        d.on(CONTROLLER, "ActiveDeactiveSubCategory", r -> activeDeactive(r, "sub-category",
                "restaurant_product_sub_category_id", "restaurant_product_sub_category_status"));
        d.on(CONTROLLER, "getRestaurantProduct", this::products);
        d.on(CONTROLLER, "AddEditRestaurantProduct", this::addEditProduct);
        d.on(CONTROLLER, "EditRestaurantProductRequest", this::editProductRequest);
        d.on(CONTROLLER, "DeleteProduct", this::deleteProduct);
        d.on(CONTROLLER, "ActiveDeactiveProduct", r -> activeDeactive(r, "product",
                "restaurant_product_id", "restaurant_product_status"));
        d.on(CONTROLLER, "getRestaurantCatalog", this::catalog);
        d.on(CONTROLLER, "getRestaurantOrderList", this::orders);
        d.on(CONTROLLER, "changeOrderStatus", this::changeOrderStatus);
        d.on(CONTROLLER, "GetTableBooking", this::bookings);
        d.on(CONTROLLER, "ChangeTableBookingStatus", this::changeBookingStatus);
        d.on(CONTROLLER, "getTableDetails", this::tableDetails);
        d.on(CONTROLLER, "addTableDetails", this::addTableDetails);
    }

    // ---- whose restaurant ----

    /** The restaurant of the logged-in vendor in local_service_provider_id (its owner's); null if none. */
    private Restaurant restaurant(Request r) {
        Vendor v = store.loggedIn(r.get("local_service_provider_id"));
        return v == null ? null : of(v);
    }

    private Restaurant of(Vendor v) {
        return restaurants.computeIfAbsent(v.parentId, k -> new Restaurant());
    }

    private Restaurant of(String vendorId) {
        Vendor v = store.byId(vendorId);
        if (v == null) throw new IllegalArgumentException("No vendor " + vendorId);
        return of(v);
    }

    private String newId() {
        return String.valueOf(nextId++);
    }

    private static Item find(List<Item> items, String id) {
        for (Item i : items) {
            if (i.id.equals(id)) return i;
        }
        return null;
    }

    private static boolean nameTaken(List<Item> items, Item self, String name, Predicate<Item> sameParent) {
        for (Item i : items) {
            if (i != self && sameParent.test(i) && i.name.equalsIgnoreCase(name.trim())) return true;
        }
        return false;
    }

    /** The new picture among the given file parts, stored; null when none came. */
    private String upload(Request r, String... fields) {
        for (String f : fields) {
            Request.Upload u = r.file(f);
            if (u != null && u.bytes.length > 0) return store.saveFile(u);
        }
        return null;
    }

    private static Reply ok(String message, Object... more) {
        return Reply.encoded(Reply.ok(message, more));
    }

    // ---- dashboard ----

    // fields: GetDashbaordCount, local_service_provider_id, language_id, parent_id
    private Reply dashboard(Request r) {
        Restaurant rest = restaurant(r);
        if (rest == null) return Reply.sessionOver();
        LocalDate today = LocalDate.now();
        int placed = 0, pending = 0, accepted = 0, delivered = 0, rejected = 0;
        for (Order o : rest.orders) {
            if (!o.placed.toLocalDate().equals(today)) continue;
            placed++;
            switch (o.status) {
                case "0": pending++; break;
                case "4": delivered++; break;
                case "5": rejected++; break;
                default: accepted++;
            }
        }
        int bookings = 0, bookingPending = 0, bookingAccepted = 0, bookingRejected = 0;
        for (Booking b : rest.bookings) {
            if (!b.date.equals(today)) continue;
            bookings++;
            if (b.status.equals("0")) bookingPending++;
            if (b.status.equals("1") || b.status.equals("3")) bookingAccepted++;
            if (b.status.equals("2")) bookingRejected++;
        }
        return ok("Dashboard counts",
                "TodayTotalPendingOrder", String.valueOf(pending),
                "TodayTotalplacedOrder", String.valueOf(placed),
                "TodayTotalAcceptOrder", String.valueOf(accepted),
                "TodayTotalCancelOrder", String.valueOf(rejected),
                "TodayTotalDeliveryOrder", String.valueOf(delivered),
                "TodayTotalTableBooking", String.valueOf(bookings),
                "TodayTotalApproveTableBooking", String.valueOf(bookingAccepted),
                "TodayTotalRejectTableBooking", String.valueOf(bookingRejected),
                "TodayTotalPendingTableBooking", String.valueOf(bookingPending),
                "is_table_booking", rest.tableBooking,
                "is_time_slot_added", rest.timeSlotAdded);
    }

    // fields: UpdateTableBookingSatus, local_service_provider_id, is_table_booking ("1" on, "0" off), parent_id
    private Reply tableBookingOnOff(Request r) {
        Restaurant rest = restaurant(r);
        if (rest == null) return Reply.sessionOver();
        String on = r.get("is_table_booking");
        if (!on.equals("0") && !on.equals("1")) return Reply.fail("Invalid table booking status");
        rest.tableBooking = on.equals("1");
        return ok(rest.tableBooking ? "Table booking turned on" : "Table booking turned off");
    }

    // ---- categories ----

    private Map<String, Object> categoryJson(Item c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("restaurant_product_category_id", c.id);
        m.put("restaurant_product_category_name", c.name);
        m.put("restaurant_product_category_image", c.image);
        m.put("old_restaurant_product_category_image", c.image);
        m.put("restaurant_product_category_status", c.status);
        m.put("approve_status", c.approve);
        m.put("approve_status_view", APPROVE_VIEW[Integer.parseInt(c.approve)]);
        m.put("restaurant_edit_category_id", c.edit == null ? "0" : c.edit.id);
        m.put("restaurant_edit_category_name", c.edit == null ? "" : c.edit.name);
        m.put("restaurant_edit_category_image", c.edit == null ? "" : c.edit.image);
        m.put("old_restaurant_edit_category_image", c.edit == null ? "" : c.edit.image);
        m.put("is_edit", c.edit != null);
        return m;
    }

    // fields: getRestaurantProductCategory | getApproveRestaurantProductCategory, local_service_provider_id, parent_id
    private Reply categories(Request r, boolean approvedOnly) {
        Restaurant rest = restaurant(r);
        if (rest == null) return Reply.sessionOver();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Item c : rest.categories) {
            if (!approvedOnly || c.approve.equals("1")) list.add(categoryJson(c));
        }
        return ok(list.isEmpty() ? "No category found" : "Category list", "RestaurantCategoryList", list);
    }

    // parts: AddEditRestaurantProductCategory, local_service_provider_id, restaurant_product_category_name,
    //        old_restaurant_product_category_image, restaurant_product_category_id ("0" to add), parent_id,
    //        is_edit ("true"/"false"), picture part restaurant_product_category_image or old_restaurant_product_category_image
    private Reply addEditCategory(Request r) {
        Restaurant rest = restaurant(r);
        if (rest == null) return Reply.sessionOver();
        String name = r.get("restaurant_product_category_name");
        if (name.isEmpty()) return Reply.fail("Enter category name");
        boolean edit = r.flag("is_edit");
        Item c = edit ? find(rest.categories, r.get("restaurant_product_category_id")) : new Item(newId());
        if (c == null) return Reply.fail("Category not found");
        if (edit && c.approve.equals("1")) return Reply.fail("This category is approved. Send an edit request instead.");
        if (nameTaken(rest.categories, c, name, i -> true)) return Reply.fail("A category with this name already exists");
        String image = upload(r, "restaurant_product_category_image", "old_restaurant_product_category_image");
        c.name = name.trim();
        if (image != null) c.image = image;
        c.approve = "0";
        if (!edit) rest.categories.add(c);
        return ok(edit ? "Category updated. It waits for approval." : "Category added. It waits for approval.");
    }

    // parts: EditRestaurantProductCategoryRequest, local_service_provider_id, restaurant_edit_category_name,
    //        old_restaurant_product_category_image, restaurant_product_category_id, restaurant_edit_category_id,
    //        picture part restaurant_edit_category_image, parent_id
    private Reply editCategoryRequest(Request r) {
        Restaurant rest = restaurant(r);
        if (rest == null) return Reply.sessionOver();
        Item c = find(rest.categories, r.get("restaurant_product_category_id"));
        if (c == null) return Reply.fail("Category not found");
        String name = r.get("restaurant_edit_category_name");
        if (name.isEmpty()) return Reply.fail("Enter category name");
        if (nameTaken(rest.categories, c, name, i -> true)) return Reply.fail("A category with this name already exists");
        return editRequest(c, name, upload(r, "restaurant_edit_category_image"));
    }

    /** Records (or replaces) the pending edit of an approved item. */
    private Reply editRequest(Item item, String name, String newImage) {
        if (!item.approve.equals("1")) return Reply.fail("Only an approved item takes an edit request");
        if (item.edit == null) {
            item.edit = new Item(newId());
            item.edit.image = item.image;
        }
        item.edit.name = name.trim();
        if (newImage != null) item.edit.image = newImage;
        return ok("Edit request sent. The change shows once it is approved.");
    }

    // fields: DeleteRestaurantProductCategory, local_service_provider_id, restaurant_product_category_id
    private Reply deleteCategory(Request r) {
        Restaurant rest = restaurant(r);
        if (rest == null) return Reply.sessionOver();
        Item c = find(rest.categories, r.get("restaurant_product_category_id"));
        if (c == null) return Reply.fail("Category not found");
        for (Item s : rest.subCategories) {
            if (s.categoryId.equals(c.id)) return Reply.fail("Delete the sub-categories of this category first");
        }
        rest.categories.remove(c);
        return ok("Category deleted");
    }

    /** ActiveDeactiveCategory / ActiveDeactiveSubCategory / ActiveDeactiveProduct: status "0" active, "1" inactive. */
    private Reply activeDeactive(Request r, String what, String idField, String statusField) {
        Restaurant rest = restaurant(r);
        if (rest == null) return Reply.sessionOver();
        List<Item> items = what.equals("category") ? rest.categories
                : what.equals("sub-category") ? rest.subCategories : rest.products;
        Item i = find(items, r.get(idField));
        if (i == null) return Reply.fail("No such " + what);
        String status = r.get(statusField);
        if (!status.equals("0") && !status.equals("1")) return Reply.fail("Invalid status");
        i.status = status;
        return ok(status.equals("0") ? "Activated" : "Deactivated");
    }

    // ---- sub-categories ----

    private Map<String, Object> subCategoryJson(Item s) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("restaurant_product_sub_category_id", s.id);
        m.put("restaurant_product_category_id", s.categoryId);
        m.put("restaurant_product_sub_category_name", s.name);
        m.put("restaurant_product_sub_category_image", s.image);
        m.put("old_restaurant_product_sub_category_image", s.image);
        m.put("restaurant_product_sub_category_status", s.status);
        m.put("approve_status", s.approve);
        m.put("approve_status_view", APPROVE_VIEW[Integer.parseInt(s.approve)]);
        m.put("restaurant_edit_sub_category_id", s.edit == null ? "0" : s.edit.id);
        m.put("restaurant_edit_sub_category_name", s.edit == null ? "" : s.edit.name);
        m.put("restaurant_edit_sub_category_image", s.edit == null ? "" : s.edit.image);
        m.put("old_restaurant_edit_sub_category_image", s.edit == null ? "" : s.edit.image);
        m.put("is_edit", s.edit != null);
        return m;
    }

    // fields: getRestaurantProductSubCategory | getApproveRestaurantSubCategory, local_service_provider_id,
    //         restaurant_product_category_id, parent_id
    private Reply subCategories(Request r, boolean approvedOnly) {
        Restaurant rest = restaurant(r);
        if (rest == null) return Reply.sessionOver();
        String categoryId = r.get("restaurant_product_category_id");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Item s : rest.subCategories) {
            if (s.categoryId.equals(categoryId) && (!approvedOnly || s.approve.equals("1"))) list.add(subCategoryJson(s));
        }
        return ok(list.isEmpty() ? "No sub-category found" : "Sub-category list", "RestaurantSubCategoryList", list);
    }

    // parts: AddEditRestaurantSubProductCategory, local_service_provider_id, restaurant_product_sub_category_name,
    //        old_restaurant_product_sub_category_image, restaurant_product_category_id,
    //        restaurant_product_sub_category_id ("0" to add), is_edit, parent_id,
    //        picture part restaurant_product_sub_category_image
    private Reply addEditSubCategory(Request r) {
        Restaurant rest = restaurant(r);
        if (rest == null) return Reply.sessionOver();
        String name = r.get("restaurant_product_sub_category_name");
        if (name.isEmpty()) return Reply.fail("Enter sub-category name");
        Item category = find(rest.categories, r.get("restaurant_product_category_id"));
        if (category == null) return Reply.fail("Category not found");
        boolean edit = r.flag("is_edit");
        Item s = edit ? find(rest.subCategories, r.get("restaurant_product_sub_category_id")) : new Item(newId());
        if (s == null) return Reply.fail("Sub-category not found");
        if (edit && s.approve.equals("1")) return Reply.fail("This sub-category is approved. Send an edit request instead.");
        if (nameTaken(rest.subCategories, s, name, i -> i.categoryId.equals(category.id))) {
            return Reply.fail("A sub-category with this name already exists");
        }
        String image = upload(r, "restaurant_product_sub_category_image");
        s.categoryId = category.id;
        s.name = name.trim();
        if (image != null) s.image = image;
        s.approve = "0";
        if (!edit) rest.subCategories.add(s);
        return ok(edit ? "Sub-category updated. It waits for approval." : "Sub-category added. It waits for approval.");
    }

    // parts: EditRestaurantProductSubCategoryRequest, local_service_provider_id, restaurant_edit_sub_category_name,
    //        old_restaurant_product_sub_category_image, restaurant_product_category_id,
    //        restaurant_product_sub_category_id, restaurant_edit_sub_category_id,
    //        picture part restaurant_edit_sub_category_image, parent_id
    private Reply editSubCategoryRequest(Request r) {
        Restaurant rest = restaurant(r);
        if (rest == null) return Reply.sessionOver();
        Item s = find(rest.subCategories, r.get("restaurant_product_sub_category_id"));
        if (s == null) return Reply.fail("Sub-category not found");
        String name = r.get("restaurant_edit_sub_category_name");
        if (name.isEmpty()) return Reply.fail("Enter sub-category name");
        if (nameTaken(rest.subCategories, s, name, i -> i.categoryId.equals(s.categoryId))) {
            return Reply.fail("A sub-category with this name already exists");
        }
        return editRequest(s, name, upload(r, "restaurant_edit_sub_category_image"));
    }

    // fields: DeleteRestaurantProductSubCategory, local_service_provider_id, restaurant_product_category_id,
    //         restaurant_product_sub_category_id
    private Reply deleteSubCategory(Request r) {
        Restaurant rest = restaurant(r);
        if (rest == null) return Reply.sessionOver();
        Item s = find(rest.subCategories, r.get("restaurant_product_sub_category_id"));
        if (s == null) return Reply.fail("Sub-category not found");
        for (Item p : rest.products) {
            if (p.subCategoryId.equals(s.id)) return Reply.fail("Delete the products of this sub-category first");
        }
        rest.subCategories.remove(s);
        return ok("Sub-category deleted");
    }

    // ---- products ----

    private Map<String, Object> productJson(Item p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("restaurant_product_id", p.id);
        m.put("restaurant_product_category_id", p.categoryId);
        m.put("restaurant_product_sub_category_id", p.subCategoryId);
        m.put("restaurant_product_name", p.name);
        m.put("restaurant_product_image", p.image);
        m.put("old_restaurant_product_image", p.image);
        m.put("restaurant_product_price", p.price);
        m.put("restaurant_product_variant", p.variant);
        m.put("restaurant_product_desc", p.desc);
        m.put("is_veg", p.veg);
        m.put("restaurant_product_status", p.status);
        m.put("approve_status", p.approve);
        m.put("approve_status_view", APPROVE_VIEW[Integer.parseInt(p.approve)]);
        Item e = p.edit;
        m.put("restaurant_edit_product_id", e == null ? "0" : e.id);
        m.put("restaurant_edit_product_name", e == null ? "" : e.name);
        m.put("restaurant_edit_product_image", e == null ? "" : e.image);
        m.put("old_restaurant_edit_product_image", e == null ? "" : e.image);
        m.put("restaurant_edit_product_price", e == null ? "" : e.price);
        m.put("restaurant_edit_product_variant", e == null ? "" : e.variant);
        m.put("restaurant_edit_product_desc", e == null ? "" : e.desc);
        m.put("is_edit_veg", e == null ? "" : e.veg);
        m.put("is_edit", e != null);
        return m;
    }

    // fields: getRestaurantProduct, local_service_provider_id, restaurant_product_category_id,
    //         restaurant_product_sub_category_id, parent_id
    private Reply products(Request r) {
        Restaurant rest = restaurant(r);
        if (rest == null) return Reply.sessionOver();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Item p : rest.products) {
            if (p.categoryId.equals(r.get("restaurant_product_category_id"))
                    && p.subCategoryId.equals(r.get("restaurant_product_sub_category_id"))) {
                list.add(productJson(p));
            }
        }
        return ok(list.isEmpty() ? "No product found" : "Product list", "RestaurantProductList", list);
    }

    /** Name, price (a positive amount) and variant are required; "" when they are fine. */
    private static String checkProduct(String name, String price, String variant) {
        if (name.isEmpty()) return "Enter product name";
        if (variant.isEmpty()) return "Enter product variant";
        try {
            if (new BigDecimal(price).signum() <= 0) return "Enter valid price";
        } catch (NumberFormatException e) {
            return "Enter valid price";
        }
        return "";
    }

    // parts: AddEditRestaurantProduct, local_service_provider_id, restaurant_product_id ("0" to add),
    //        restaurant_product_name, restaurant_product_price, restaurant_product_variant,
    //        restaurant_product_desc, old_restaurant_product_image, restaurant_product_category_id,
    //        restaurant_product_sub_category_id, is_edit, is_veg, picture part restaurant_product_image, parent_id
    private Reply addEditProduct(Request r) {
        Restaurant rest = restaurant(r);
        if (rest == null) return Reply.sessionOver();
        String problem = checkProduct(r.get("restaurant_product_name"), r.get("restaurant_product_price"),
                r.get("restaurant_product_variant"));
        if (!problem.isEmpty()) return Reply.fail(problem);
        Item sub = find(rest.subCategories, r.get("restaurant_product_sub_category_id"));
        if (sub == null || !sub.categoryId.equals(r.get("restaurant_product_category_id"))) {
            return Reply.fail("Sub-category not found");
        }
        boolean edit = r.flag("is_edit");
        Item p = edit ? find(rest.products, r.get("restaurant_product_id")) : new Item(newId());
        if (p == null) return Reply.fail("Product not found");
        if (edit && p.approve.equals("1")) return Reply.fail("This product is approved. Send an edit request instead.");
        String image = upload(r, "restaurant_product_image");
        p.categoryId = sub.categoryId;
        p.subCategoryId = sub.id;
        p.name = r.get("restaurant_product_name");
        p.price = r.get("restaurant_product_price");
        p.variant = r.get("restaurant_product_variant");
        p.desc = r.get("restaurant_product_desc");
        p.veg = r.get("is_veg").equals("1") ? "1" : "0";
        if (image != null) p.image = image;
        p.approve = "0";
        if (!edit) rest.products.add(p);
        return ok(edit ? "Product updated. It waits for approval." : "Product added. It waits for approval.");
    }

    // parts: EditRestaurantProductRequest, local_service_provider_id, restaurant_product_id,
    //        restaurant_edit_product_name, restaurant_edit_product_price, restaurant_edit_product_variant,
    //        restaurant_edit_product_desc, old_restaurant_product_image, restaurant_product_category_id,
    //        restaurant_product_sub_category_id, restaurant_edit_product_id, is_edit_veg,
    //        picture part restaurant_edit_product_image, parent_id
    private Reply editProductRequest(Request r) {
        Restaurant rest = restaurant(r);
        if (rest == null) return Reply.sessionOver();
        Item p = find(rest.products, r.get("restaurant_product_id"));
        if (p == null) return Reply.fail("Product not found");
        String problem = checkProduct(r.get("restaurant_edit_product_name"), r.get("restaurant_edit_product_price"),
                r.get("restaurant_edit_product_variant"));
        if (!problem.isEmpty()) return Reply.fail(problem);
        Reply reply = editRequest(p, r.get("restaurant_edit_product_name"), upload(r, "restaurant_edit_product_image"));
        if (p.edit != null && p.approve.equals("1")) {
            p.edit.price = r.get("restaurant_edit_product_price");
            p.edit.variant = r.get("restaurant_edit_product_variant");
            p.edit.desc = r.get("restaurant_edit_product_desc");
            p.edit.veg = r.get("is_edit_veg").equals("1") ? "1" : "0";
        }
        return reply;
    }

    // fields: DeleteProduct, local_service_provider_id, restaurant_product_id
    private Reply deleteProduct(Request r) {
        Restaurant rest = restaurant(r);
        if (rest == null) return Reply.sessionOver();
        Item p = find(rest.products, r.get("restaurant_product_id"));
        if (p == null) return Reply.fail("Product not found");
        rest.products.remove(p);
        return ok("Product deleted");
    }

    // ---- catalogue (the menu as customers see it: approved and active) ----

    private static boolean live(Item i) {
        return i.approve.equals("1") && i.status.equals("0");
    }

    // fields: getRestaurantCatalog, local_service_provider_id, parent_id
    private Reply catalog(Request r) {
        Restaurant rest = restaurant(r);
        if (rest == null) return Reply.sessionOver();
        List<Map<String, Object>> categories = new ArrayList<>();
        List<Map<String, Object>> subCategories = new ArrayList<>();
        List<Map<String, Object>> products = new ArrayList<>();
        for (Item c : rest.categories) {
            if (!live(c)) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("restaurant_product_category_id", c.id);
            m.put("restaurant_product_category_name", c.name);
            m.put("restaurant_product_category_image", c.image);
            categories.add(m);
            for (Item s : rest.subCategories) {
                if (!live(s) || !s.categoryId.equals(c.id)) continue;
                Map<String, Object> sm = new LinkedHashMap<>();
                sm.put("restaurant_product_sub_category_id", s.id);
                sm.put("restaurant_product_sub_category_name", s.name);
                sm.put("restaurant_product_sub_category_image", s.image);
                sm.put("restaurant_product_category_id", c.id);
                subCategories.add(sm);
                for (Item p : rest.products) {
                    if (live(p) && p.subCategoryId.equals(s.id)) products.add(catalogProduct(rest, p));
                }
            }
        }
        Vendor v = store.byId(r.get("local_service_provider_id"));
        return ok(categories.isEmpty() ? "No menu found" : "Restaurant menu",
                "RestaurantCategoryList", categories,
                "RestaurantSubCategoryList", subCategories,
                "RestaurantProductList", products,
                "vendor_id", v == null ? "" : v.parentId,
                "total_cart_items", "0");
    }

    private Map<String, Object> catalogProduct(Restaurant rest, Item p) {
        int ratings = 0;
        BigDecimal sum = BigDecimal.ZERO;
        for (Order o : rest.orders) {
            for (OrderLine l : o.lines) {
                if (l.product == p && !l.rating.isEmpty()) {
                    ratings++;
                    sum = sum.add(new BigDecimal(l.rating));
                }
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("restaurant_product_id", p.id);
        m.put("restaurant_product_name", p.name);
        m.put("restaurant_product_desc", p.desc);
        m.put("is_veg", p.veg);
        m.put("restaurant_product_variant", p.variant);
        m.put("restaurant_product_price", p.price);
        m.put("product_average_rating", ratings == 0 ? "0"
                : amount(sum.divide(BigDecimal.valueOf(ratings), 1, java.math.RoundingMode.HALF_UP)));
        m.put("restaurant_product_total_rating", String.valueOf(ratings));
        m.put("restaurant_product_status", p.status);
        m.put("approve_status", p.approve);
        m.put("approve_status_view", APPROVE_VIEW[Integer.parseInt(p.approve)]);
        m.put("restaurant_product_image", p.image);
        m.put("already_in_cart", false);
        m.put("cart_quantity", "0");
        m.put("restaurant_product_category_id", p.categoryId);
        m.put("restaurant_product_sub_category_id", p.subCategoryId);
        return m;
    }

    private static String amount(BigDecimal b) {
        return b.stripTrailingZeros().toPlainString();
    }

    // ---- orders ----

    private Map<String, Object> orderJson(Order o) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("restaurant_order_id", o.id);
        m.put("restaurant_order_number", o.number);
        m.put("order_status", o.status);
        m.put("order_status_view", ORDER_VIEW[Integer.parseInt(o.status)]);
        m.put("order_status_date", o.statusDate.format(Store.DATE_TIME));
        m.put("order_date", o.placed.format(Store.DATE_TIME));
        m.put("order_rating", o.rating);
        BigDecimal total = BigDecimal.ZERO;
        List<Map<String, Object>> lines = new ArrayList<>();
        for (OrderLine l : o.lines) {
            total = total.add(new BigDecimal(l.price).multiply(BigDecimal.valueOf(l.quantity)));
            Map<String, Object> lm = new LinkedHashMap<>();
            lm.put("restaurant_product_name", l.product.name);
            lm.put("restaurant_product_price", l.price);
            lm.put("restaurant_product_quantity", String.valueOf(l.quantity));
            lm.put("restaurant_product_variant", l.product.variant);
            lm.put("restaurant_product_rating", l.rating);
            lines.add(lm);
        }
        m.put("total_amount", amount(total));
        putCustomer(m, o.customer);
        m.put("order_product_list", lines);
        return m;
    }

    private static void putCustomer(Map<String, Object> m, Customer c) {
        m.put("user_full_name", c.name);
        m.put("society_name", c.society);
        m.put("society_address", c.address);
        m.put("block_name", c.block);
        m.put("floor_name", c.floor);
        m.put("unit_name", c.unit);
    }

    /** order_status_type "0" new, "1" current (accepted, preparing, dispatched), "2" history. */
    private static boolean orderInTab(Order o, String type) {
        switch (type) {
            case "0": return o.status.equals("0");
            case "1": return "123".contains(o.status);
            default: return "45".contains(o.status);
        }
    }

    // fields: getRestaurantOrderList, local_service_provider_id, order_status_type, language_id, parent_id
    private Reply orders(Request r) {
        Restaurant rest = restaurant(r);
        if (rest == null) return Reply.sessionOver();
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = rest.orders.size() - 1; i >= 0; i--) {
            Order o = rest.orders.get(i);
            if (orderInTab(o, r.get("order_status_type"))) list.add(orderJson(o));
        }
        return ok(list.isEmpty() ? "No order found" : "Order list", "order_history", list);
    }

    /** The statuses an order may move to from each status. */
    private static final Map<String, String> ORDER_NEXT = Map.of("0", "15", "1", "234", "2", "34", "3", "4");

    // fields: changeOrderStatus, local_service_provider_id, restaurant_order_id, order_status,
    //         last_order_status, language_id
    private Reply changeOrderStatus(Request r) {
        Restaurant rest = restaurant(r);
        if (rest == null) return Reply.sessionOver();
        Order o = null;
        for (Order each : rest.orders) {
            if (each.id.equals(r.get("restaurant_order_id"))) o = each;
        }
        if (o == null) return Reply.fail("Order not found");
        String to = r.get("order_status");
        if (!o.status.equals(r.get("last_order_status"))) return Reply.fail("The order status has changed already");
        if (to.length() != 1 || !ORDER_NEXT.getOrDefault(o.status, "").contains(to)) {
            return Reply.fail("The order can't move to that status");
        }
        o.status = to;
        o.statusDate = LocalDateTime.now();
        return ok("Order " + ORDER_VIEW[Integer.parseInt(to)].toLowerCase(Locale.ROOT));
    }

    // ---- table bookings ----

    private Map<String, Object> bookingJson(Booking b) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("table_slot_booking_id", b.id);
        m.put("table_slot_booking_number", b.number);
        m.put("slot_booking_status", b.status);
        m.put("slot_booking_status_view", BOOKING_VIEW[Integer.parseInt(b.status)]);
        m.put("slot_start_time", b.slotStart);
        m.put("slot_end_time", b.slotEnd);
        m.put("table_booking_date", b.date.format(Store.DATE));
        m.put("no_of_guest", String.valueOf(b.guests));
        putCustomer(m, b.customer);
        return m;
    }

    /** booking_status_type "0" new, "1" accepted, "2" history (rejected, completed, cancelled). */
    private static boolean bookingInTab(Booking b, String type) {
        switch (type) {
            case "0": return b.status.equals("0");
            case "1": return b.status.equals("1");
            default: return "234".contains(b.status);
        }
    }

    // fields: GetTableBooking, local_service_provider_id, booking_status_type, language_id, parent_id
    private Reply bookings(Request r) {
        Restaurant rest = restaurant(r);
        if (rest == null) return Reply.sessionOver();
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = rest.bookings.size() - 1; i >= 0; i--) {
            Booking b = rest.bookings.get(i);
            if (bookingInTab(b, r.get("booking_status_type"))) list.add(bookingJson(b));
        }
        return ok(list.isEmpty() ? "No table booking found" : "Table booking list", "table_booking", list);
    }

    private static final Map<String, String> BOOKING_NEXT = Map.of("0", "12", "1", "34");

    // fields: ChangeTableBookingStatus, local_service_provider_id, table_slot_booking_id,
    //         slot_booking_status, language_id, parent_id
    private Reply changeBookingStatus(Request r) {
        Restaurant rest = restaurant(r);
        if (rest == null) return Reply.sessionOver();
        Booking b = null;
        for (Booking each : rest.bookings) {
            if (each.id.equals(r.get("table_slot_booking_id"))) b = each;
        }
        if (b == null) return Reply.fail("Table booking not found");
        String to = r.get("slot_booking_status");
        if (to.length() != 1 || !BOOKING_NEXT.getOrDefault(b.status, "").contains(to)) {
            return Reply.fail("The booking can't move to that status");
        }
        b.status = to;
        return ok("Booking " + BOOKING_VIEW[Integer.parseInt(to)].toLowerCase(Locale.ROOT));
    }

    // ---- table set-up ----

    /** The slots from start to end, interval minutes each, as "hh:mm a" pairs. */
    private static List<Map<String, Object>> slots(Restaurant rest) {
        List<Map<String, Object>> list = new ArrayList<>();
        LocalTime t = LocalTime.parse(rest.start, HH_MM);
        LocalTime end = LocalTime.parse(rest.end, HH_MM);
        int step = Integer.parseInt(rest.interval);
        while (!t.plusMinutes(step).isAfter(end) && t.plusMinutes(step).isAfter(t)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("slot_start_time", t.format(TIME_VIEW));
            m.put("slot_end_time", t.plusMinutes(step).format(TIME_VIEW));
            list.add(m);
            t = t.plusMinutes(step);
        }
        return list;
    }

    // fields: getTableDetails, local_service_provider_id, language_id, parent_id
    private Reply tableDetails(Request r) {
        Restaurant rest = restaurant(r);
        if (rest == null) return Reply.sessionOver();
        if (!rest.timeSlotAdded) return Reply.fail("Table details are not added yet");
        String[] d = rest.days;
        return ok("Table details",
                "table_siting_capecity", rest.capacity,
                "table_siting_interval", rest.interval,
                "booking_start_time", rest.start,
                "booking_end_time", rest.end,
                "booking_start_time_view", LocalTime.parse(rest.start, HH_MM).format(TIME_VIEW),
                "booking_end_time_view", LocalTime.parse(rest.end, HH_MM).format(TIME_VIEW),
                "is_monday_on", d[0], "is_tuesday_on", d[1], "is_wednesday_on", d[2], "is_thursday_on", d[3],
                "is_friday_on", d[4], "is_saturday_on", d[5], "is_sunday_on", d[6],
                "time_slot", slots(rest));
    }

    private static int positive(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // fields: addTableDetails, local_service_provider_id, table_siting_capecity, table_siting_interval (minutes),
    //         booking_start_time, booking_end_time ("HH:mm"), is_monday_on .. is_sunday_on ("0" open), parent_id
    private Reply addTableDetails(Request r) {
        Restaurant rest = restaurant(r);
        if (rest == null) return Reply.sessionOver();
        if (positive(r.get("table_siting_capecity")) <= 0) return Reply.fail("Enter valid seating capacity");
        int interval = positive(r.get("table_siting_interval"));
        if (interval <= 0 || interval > 24 * 60) return Reply.fail("Enter valid interval in minutes");
        LocalTime start;
        LocalTime end;
        try {
            start = LocalTime.parse(r.get("booking_start_time"), HH_MM);
            end = LocalTime.parse(r.get("booking_end_time"), HH_MM);
        } catch (DateTimeParseException e) {
            return Reply.fail("Select booking start and end time");
        }
        if (!end.isAfter(start)) return Reply.fail("End time must be after start time");
        if (start.plusMinutes(interval).isAfter(end)) return Reply.fail("The interval is longer than the booking hours");
        String[] days = new String[7];
        String[] names = {"monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"};
        for (int i = 0; i < 7; i++) days[i] = r.get("is_" + names[i] + "_on").equals("0") ? "0" : "1";
        if (!Arrays.asList(days).contains("0")) return Reply.fail("Minimum 1 day working required.");
        rest.capacity = String.valueOf(positive(r.get("table_siting_capecity")));
        rest.interval = String.valueOf(interval);
        rest.start = start.format(HH_MM);
        rest.end = end.format(HH_MM);
        rest.days = days;
        rest.timeSlotAdded = true;
        return ok("Table details saved");
    }

    // ---- hooks: the admin and the customers (tests and seeding; they lock the store) ----

    /** The admin approves every pending category, sub-category and product and applies every edit request. */
    public void approveAll(String vendorId) {
        synchronized (store) {
            Restaurant rest = of(vendorId);
            for (List<Item> items : List.of(rest.categories, rest.subCategories, rest.products)) {
                for (Item i : items) {
                    i.approve = "1";
                    if (i.edit != null) {
                        i.name = i.edit.name;
                        i.image = i.edit.image;
                        if (items == rest.products) {
                            i.price = i.edit.price;
                            i.variant = i.edit.variant;
                            i.desc = i.edit.desc;
                            i.veg = i.edit.veg;
                        }
                        i.edit = null;
                    }
                }
            }
        }
    }

    /**
     * A customer orders approved, active products (product id -> quantity); the order is new
     * ("0"). Answers the order id.
     */
    public String placeOrder(String vendorId, Customer customer, Map<String, Integer> quantities) {
        synchronized (store) {
            Restaurant rest = of(vendorId);
            Order o = new Order(newId(), customer, LocalDateTime.now());
            for (Map.Entry<String, Integer> e : quantities.entrySet()) {
                Item p = find(rest.products, e.getKey());
                if (p == null || !live(p) || e.getValue() <= 0) {
                    throw new IllegalArgumentException("Product " + e.getKey() + " can't be ordered");
                }
                o.lines.add(new OrderLine(p, e.getValue()));
            }
            if (o.lines.isEmpty()) throw new IllegalArgumentException("An order needs a product");
            rest.orders.add(o);
            return o.id;
        }
    }

    /** A customer rates a delivered order (and each of its products), e.g. "4". */
    public void rateOrder(String orderId, String rating) {
        synchronized (store) {
            Order o = order(orderId);
            if (!o.status.equals("4")) throw new IllegalStateException("Only a delivered order can be rated");
            o.rating = rating;
            for (OrderLine l : o.lines) l.rating = rating;
        }
    }

    /** A customer books a table; needs table booking on. The booking is new ("0"). Answers its id. */
    public String bookTable(String vendorId, Customer customer, LocalDate date, String slotStart, String slotEnd,
                            int guests) {
        synchronized (store) {
            Restaurant rest = of(vendorId);
            if (!rest.tableBooking) throw new IllegalStateException("Table booking is off");
            Booking b = new Booking(newId(), customer, date, slotStart, slotEnd, guests);
            rest.bookings.add(b);
            return b.id;
        }
    }

    public String orderStatus(String orderId) {
        synchronized (store) {
            return order(orderId).status;
        }
    }

    public String bookingStatus(String bookingId) {
        synchronized (store) {
            for (Restaurant rest : restaurants.values()) {
                for (Booking b : rest.bookings) {
                    if (b.id.equals(bookingId)) return b.status;
                }
            }
            throw new IllegalArgumentException("No booking " + bookingId);
        }
    }

    private Order order(String orderId) {
        for (Restaurant rest : restaurants.values()) {
            for (Order o : rest.orders) {
                if (o.id.equals(orderId)) return o;
            }
        }
        throw new IllegalArgumentException("No order " + orderId);
    }

    /** The vendor's categories, as getRestaurantProductCategory sends them. */
    public List<Map<String, Object>> categories(String vendorId) {
        synchronized (store) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Item c : of(vendorId).categories) list.add(categoryJson(c));
            return list;
        }
    }

    /** The vendor's sub-categories of every category, as getRestaurantProductSubCategory sends them. */
    public List<Map<String, Object>> subCategories(String vendorId) {
        synchronized (store) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Item s : of(vendorId).subCategories) list.add(subCategoryJson(s));
            return list;
        }
    }

    /** The vendor's products of every sub-category, as getRestaurantProduct sends them. */
    public List<Map<String, Object>> products(String vendorId) {
        synchronized (store) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Item p : of(vendorId).products) list.add(productJson(p));
            return list;
        }
    }

    public boolean tableBookingOn(String vendorId) {
        synchronized (store) {
            return of(vendorId).tableBooking;
        }
    }

    /** The saved table set-up as getTableDetails sends it, or null before any is saved. */
    public Map<String, Object> tableDetails(String vendorId) {
        synchronized (store) {
            Restaurant rest = of(vendorId);
            if (!rest.timeSlotAdded) return null;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("table_siting_capecity", rest.capacity);
            m.put("table_siting_interval", rest.interval);
            m.put("booking_start_time", rest.start);
            m.put("booking_end_time", rest.end);
            m.put("days", List.of(rest.days));
            m.put("time_slot", slots(rest));
            return m;
        }
    }

    /**
     * The demo restaurant: an approved menu (one category, one sub-category, three products),
     * table booking on, and a few orders and bookings from customers.
     */
    void seedDemo(String vendorId) {
        Restaurant rest = of(vendorId);
        Item category = seedItem(rest.categories, "", "", "Main Course");
        Item curries = seedItem(rest.subCategories, category.id, "", "Curries");
        Item paneer = seedProduct(rest, category, curries, "Paneer Butter Masala", "220", "Full", "1",
                "Cottage cheese in a rich tomato and butter gravy.");
        Item chicken = seedProduct(rest, category, curries, "Chicken Curry", "260", "Full", "0",
                "Home-style chicken curry with onions, tomatoes and spices.");
        seedProduct(rest, category, curries, "Dal Tadka", "150", "Half", "1", "Yellow lentils tempered with cumin and garlic.");
        rest.tableBooking = true;
        Customer asha = new Customer("Asha Mehta", "Green Park Residency", "14 Ring Road, Bengaluru", "A", "3", "A-302");
        Customer vikram = new Customer("Vikram Rao", "Lake View Towers", "2 Lake Road, Bengaluru", "B", "7", "B-704");
        Order first = new Order(newId(), asha, LocalDateTime.now().minusMinutes(20));
        first.lines.add(new OrderLine(paneer, 2));
        first.lines.add(new OrderLine(chicken, 1));
        rest.orders.add(first);
        Order delivered = new Order(newId(), vikram, LocalDateTime.now().minusDays(1));
        delivered.lines.add(new OrderLine(chicken, 2));
        delivered.status = "4";
        rest.orders.add(delivered);
        rest.bookings.add(new Booking(newId(), vikram, LocalDate.now(), "07:00 PM", "08:00 PM", 4));
        Booking accepted = new Booking(newId(), asha, LocalDate.now().plusDays(1), "08:00 PM", "09:00 PM", 2);
        accepted.status = "1";
        rest.bookings.add(accepted);
    }

    private Item seedItem(List<Item> items, String categoryId, String subCategoryId, String name) {
        Item i = new Item(newId());
        i.categoryId = categoryId;
        i.subCategoryId = subCategoryId;
        i.name = name;
        i.image = store.icon("menu_" + name.toLowerCase(Locale.ROOT).replace(' ', '_'));
        i.approve = "1";
        items.add(i);
        return i;
    }

    private Item seedProduct(Restaurant rest, Item category, Item sub, String name, String price, String variant,
                             String veg, String desc) {
        Item p = seedItem(rest.products, category.id, sub.id, name);
        p.price = price;
        p.variant = variant;
        p.veg = veg;
        p.desc = desc;
        return p;
    }
}
