// Stand-in back end (stubs/server): the vendor's tools: team members (servicePoviderTeamController.php),
// bank accounts (bank_controller.php), wallet (wallet_master.php), products, clients and packages
// (ServiceProviderSubscribeAndPackageController.php) and associations (association_details_contoller.php).
package vendorserver;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Team members and bank accounts belong to the account's owner (its parent id), so the owner and
 * the team see the same ones. A team member is a vendor account of its own (it can log in with its
 * mobile number) whose parent is the owner. Wallet entries, the products with their client
 * societies, the packages and the vendor's associations come from outside the app (the company's
 * other apps and its admin); they are seeded here and changed through the test hooks.
 */
public final class ToolsApi implements Api {
    static final String TEAM = "servicePoviderTeamController.php";
    static final String BANK = "bank_controller.php";
    static final String WALLET = "wallet_master.php";
    static final String PACKAGE = "ServiceProviderSubscribeAndPackageController.php";
    static final String ASSOCIATION = "association_details_contoller.php";

    /** A client society of the company's products. */
    public static final class Society {
        public final String id;
        public String name;
        public String type;
        public String address;
        public int totalUsers;
        public int activeUsers;
        public int primaryMembers;
        public int subMembers;
        public String latitude;
        public String longitude;
        public String phone;
        public String email;
        public String website;

        Society(String id, String name, String type, String address, int totalUsers, int activeUsers,
                String latitude, String longitude) {
            this.id = id;
            this.name = name;
            this.type = type;
            this.address = address;
            this.totalUsers = totalUsers;
            this.activeUsers = activeUsers;
            this.primaryMembers = activeUsers;
            this.subMembers = totalUsers - activeUsers;
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    /** One of the company's apps and the societies that use it. */
    public static final class Product {
        public final String id;
        public final String name;
        public final List<String> societyIds = new ArrayList<>();

        Product(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    public static final class BankAccount {
        public final String id;
        public String holder;
        public String number;
        public String type;
        public String ifsc;
        public String bankName;
        public String branch;
        public String swift;
        public String remark;

        BankAccount(String id) {
            this.id = id;
        }
    }

    /** A wallet entry; type "Credit" or "Debit", amounts in points. */
    public static final class WalletEntry {
        public final String type;
        public final int amount;
        public final String date;
        public final String remark;
        public final int closingBalance;

        WalletEntry(String type, int amount, String date, String remark, int closingBalance) {
            this.type = type;
            this.amount = amount;
            this.date = date;
            this.remark = remark;
            this.closingBalance = closingBalance;
        }
    }

    private final Store store;
    final Map<String, Society> societies = new LinkedHashMap<>();
    final Map<String, Product> products = new LinkedHashMap<>();
    /** Wallet packages: name -> points. */
    final Map<String, Integer> packages = new LinkedHashMap<>();
    /** The user categories of a society that a vendor can reach: {category, sub-category}. */
    final List<String[]> userCategories = new ArrayList<>();
    /** Owner id -> bank accounts. */
    final Map<String, List<BankAccount>> banks = new LinkedHashMap<>();
    /** Owner id -> wallet entries, oldest first; absent until first read (then seeded). */
    final Map<String, List<WalletEntry>> wallets = new LinkedHashMap<>();
    /** Owner id -> society ids the vendor is associated with; absent until first read (then seeded). */
    final Map<String, List<String>> associations = new LinkedHashMap<>();
    private int nextBankId = 1;

    ToolsApi(Store store) {
        this.store = store;
        seed();
    }

    private void seed() {
        society("1", "Green Park Residency", "Residential", "Sector 21, Green Park Road, Pune 411014", 240, 198,
                "18.5590", "73.7868");
        society("2", "Lake View Towers", "Residential", "14 Lake Road, Bengaluru 560034", 180, 150,
                "12.9352", "77.6245");
        society("3", "Sunrise Business Park", "Commercial", "Plot 7, MIDC, Andheri East, Mumbai 400093", 95, 70,
                "19.1136", "72.8697");
        society("4", "Palm Grove Apartments", "Residential", "22 Palm Avenue, Chennai 600028", 120, 88,
                "13.0067", "80.2571");
        Product fincasys = new Product("1", "Fincasys");
        fincasys.societyIds.add("1");
        fincasys.societyIds.add("2");
        fincasys.societyIds.add("4");
        products.put(fincasys.id, fincasys);
        Product offices = new Product("2", "Office Desk");
        offices.societyIds.add("3");
        products.put(offices.id, offices);
        packages.put("Silver", 500);
        packages.put("Gold", 1000);
        packages.put("Platinum", 2500);
        userCategories.add(new String[]{"Residents", "Owners"});
        userCategories.add(new String[]{"Residents", "Tenants"});
        userCategories.add(new String[]{"Committee", "Members"});
        userCategories.add(new String[]{"Staff", "Security and housekeeping"});
    }

    private void society(String id, String name, String type, String address, int total, int active,
                         String lat, String lng) {
        Society s = new Society(id, name, type, address, total, active, lat, lng);
        String slug = name.toLowerCase().replaceAll("[^a-z0-9]+", "");
        s.phone = "+91 20 4000 00" + id + "0";
        s.email = "office@" + slug + ".example";
        s.website = "https://www." + slug + ".example/";
        societies.put(id, s);
    }

    @Override
    public void register(Dispatcher d) {
        d.on(TEAM, "getTeamMemberSp", this::teamList);
        d.on(TEAM, "addTeamMemberSp", this::teamAdd);
        d.on(TEAM, "deleteTeamMemberSp", this::teamDelete);
        d.on(BANK, "getBankList", this::bankList);
        d.on(BANK, "addBank", this::bankAdd);
        d.on(BANK, "updateBank", this::bankUpdate);
        d.on(BANK, "deleteBank", this::bankDelete);
        d.on(WALLET, "getWalletDetails", this::wallet);
        d.on(PACKAGE, "getProduct", this::productList);
        d.on(PACKAGE, "getClientListByProduct", this::clientList);
        d.on(PACKAGE, "getSocietyDetails", this::societyDetails);
        d.on(PACKAGE, "getUserCategory", this::userCategoryList);
        d.on(PACKAGE, "getPackageListByClient", this::packageList);
        d.on(ASSOCIATION, "get_assocation_list", this::associationList);
    }

    // ---- team members ----

    /** The members of the owner's team (the owner itself not included). */
    List<Vendor> team(String ownerId) {
        List<Vendor> list = new ArrayList<>();
        for (Vendor v : store.vendors.values()) {
            if (ownerId.equals(v.parentId) && !v.id.equals(ownerId)) list.add(v);
        }
        return list;
    }

    // fields: getTeamMemberSp, parent_service_provider_users_id
    private Reply teamList(Request r) {
        Vendor v = store.loggedIn(r.get("parent_service_provider_users_id"));
        if (v == null) return Reply.sessionOver();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Vendor m : team(v.parentId)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("service_provider_users_id", m.id);
            row.put("team_member_name", m.name);
            row.put("team_member_email", m.email);
            row.put("team_member_phone", m.mobile);
            row.put("team_member_country_code", m.countryCode);
            row.put("team_member_profile", m.userImage);
            list.add(row);
        }
        if (list.isEmpty()) return Reply.fail("No team members found");
        return Reply.encoded(Reply.ok("Team members", "teamMemberlist", list));
    }

    // multipart: addTeamMemberSp, parent_service_provider_users_id, team_member_name,
    //            team_member_phone, team_member_country_code, team_member_email, file team_member_profile
    private Reply teamAdd(Request r) {
        Vendor v = store.loggedIn(r.get("parent_service_provider_users_id"));
        if (v == null) return Reply.sessionOver();
        String name = r.get("team_member_name");
        String phone = Store.digits(r.get("team_member_phone"));
        if (name.isEmpty() || phone.isEmpty()) return Reply.fail("Please enter the member's name and mobile number");
        if (store.byLogin(r.get("team_member_country_code"), phone) != null) {
            return Reply.fail("This mobile number is already registered");
        }
        Vendor owner = store.byId(v.parentId);
        Vendor m = store.addVendor(r.get("team_member_country_code"), phone, name, r.get("team_member_email"));
        m.parentId = v.parentId;
        m.contactPersonName = name;
        if (owner != null) m.categories.addAll(owner.categories);
        Request.Upload photo = r.file("team_member_profile");
        if (photo != null) m.userImage = store.saveFile(photo);
        return Reply.encoded(Reply.ok("Team member added successfully"));
    }

    // fields: deleteTeamMemberSp, parent_service_provider_users_id, service_provider_users_id
    private Reply teamDelete(Request r) {
        Vendor v = store.loggedIn(r.get("parent_service_provider_users_id"));
        if (v == null) return Reply.sessionOver();
        Vendor m = store.byId(r.get("service_provider_users_id"));
        if (m == null || m.id.equals(v.parentId) || !v.parentId.equals(m.parentId)) {
            return Reply.fail("Team member not found");
        }
        store.vendors.remove(m.id);
        return Reply.encoded(Reply.ok("Team member deleted successfully"));
    }

    // ---- bank accounts ----

    private List<BankAccount> banksOf(Vendor v) {
        return banks.computeIfAbsent(v.parentId, k -> new ArrayList<>());
    }

    private static Map<String, Object> json(BankAccount b) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("bank_id", b.id);
        m.put("bank_name", b.bankName);
        m.put("bank_branch", b.branch);
        m.put("account_holder", b.holder);
        m.put("account_number", b.number);
        m.put("account_type", b.type);
        m.put("ifsc_code", b.ifsc);
        m.put("swift_code", b.swift);
        m.put("other_remark", b.remark);
        return m;
    }

    // fields: getBankList, user_id, parent_id
    private Reply bankList(Request r) {
        Vendor v = store.loggedIn(r.get("user_id"));
        if (v == null) return Reply.sessionOver();
        List<Map<String, Object>> list = new ArrayList<>();
        for (BankAccount b : banksOf(v)) list.add(json(b));
        if (list.isEmpty()) return Reply.fail("No bank account added yet");
        return Reply.encoded(Reply.ok("Bank accounts", "list", list));
    }

    /** Fills the account from the request; null when the required fields are missing. */
    private static String fill(BankAccount b, Request r) {
        if (r.get("account_holder").isEmpty() || r.get("account_number").isEmpty()
                || r.get("account_type").isEmpty() || r.get("ifsc_code").isEmpty()) {
            return "Please enter the holder name, account number, account type and IFSC code";
        }
        b.holder = r.get("account_holder");
        b.number = r.get("account_number");
        b.type = r.get("account_type");
        b.ifsc = r.get("ifsc_code");
        b.bankName = r.get("bank_name");
        b.branch = r.get("bank_branch");
        b.swift = r.get("swift_code");
        b.remark = r.get("other_remark");
        return null;
    }

    // fields: addBank, user_id, account_holder, account_number, account_type, ifsc_code, bank_name,
    //         bank_branch, swift_code, other_remark, parent_id
    private Reply bankAdd(Request r) {
        Vendor v = store.loggedIn(r.get("user_id"));
        if (v == null) return Reply.sessionOver();
        BankAccount b = new BankAccount(String.valueOf(nextBankId));
        String error = fill(b, r);
        if (error != null) return Reply.fail(error);
        nextBankId++;
        banksOf(v).add(b);
        return Reply.encoded(Reply.ok("Bank account added successfully"));
    }

    private BankAccount bank(Vendor v, String id) {
        for (BankAccount b : banksOf(v)) {
            if (b.id.equals(id)) return b;
        }
        return null;
    }

    // fields: updateBank, user_id, bank_id, account_holder, ... (as addBank), parent_id
    private Reply bankUpdate(Request r) {
        Vendor v = store.loggedIn(r.get("user_id"));
        if (v == null) return Reply.sessionOver();
        BankAccount b = bank(v, r.get("bank_id"));
        if (b == null) return Reply.fail("Bank account not found");
        BankAccount changed = new BankAccount(b.id);
        String error = fill(changed, r);
        if (error != null) return Reply.fail(error);
        fill(b, r);
        return Reply.encoded(Reply.ok("Bank account updated successfully"));
    }

    // fields: deleteBank, bank_id, user_id, parent_id
    private Reply bankDelete(Request r) {
        Vendor v = store.loggedIn(r.get("user_id"));
        if (v == null) return Reply.sessionOver();
        BankAccount b = bank(v, r.get("bank_id"));
        if (b == null) return Reply.fail("Bank account not found");
        banksOf(v).remove(b);
        return Reply.encoded(Reply.ok("Bank account deleted successfully"));
    }

    // ---- wallet ----

    /** The owner's wallet; a first read seeds a joining bonus and one plan payment. */
    List<WalletEntry> walletOf(String ownerId) {
        return wallets.computeIfAbsent(ownerId, k -> {
            List<WalletEntry> list = new ArrayList<>();
            String date = LocalDateTime.now().minusDays(3).format(Store.DATE_TIME);
            list.add(new WalletEntry("Credit", 500, date, "Joining bonus", 500));
            date = LocalDateTime.now().minusDays(1).format(Store.DATE_TIME);
            list.add(new WalletEntry("Debit", 150, date, "App notification plan", 350));
            return list;
        });
    }

    // fields: getWalletDetails, language_id, vendor_id
    private Reply wallet(Request r) {
        Vendor v = store.loggedIn(r.get("vendor_id"));
        if (v == null) return Reply.sessionOver();
        List<Map<String, Object>> list = new ArrayList<>();
        List<WalletEntry> entries = walletOf(v.parentId);
        // newest first
        for (int i = entries.size() - 1; i >= 0; i--) {
            WalletEntry e = entries.get(i);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("transaction_type", e.type);
            m.put("transaction_amount", String.valueOf(e.amount));
            m.put("transaction_date", e.date);
            m.put("remark", e.remark);
            m.put("closing_balance", String.valueOf(e.closingBalance));
            list.add(m);
        }
        return Reply.encoded(Reply.ok("Wallet details", "transactions", list));
    }

    // ---- products, clients, packages ----

    private static Map<String, Object> client(Society s) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("society_id", s.id);
        m.put("society_name", s.name);
        m.put("total_user", String.valueOf(s.totalUsers));
        m.put("active_user", String.valueOf(s.activeUsers));
        m.put("society_address", s.address);
        return m;
    }

    private List<Map<String, Object>> clients(Product p) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String id : p.societyIds) {
            Society s = societies.get(id);
            if (s != null) list.add(client(s));
        }
        return list;
    }

    // fields: getProduct, language_id
    private Reply productList(Request r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Product p : products.values()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("app_product_id", p.id);
            m.put("app_product_name", p.name);
            m.put("app_product_logo", store.icon("product_" + p.id));
            m.put("client", clients(p));
            list.add(m);
        }
        if (list.isEmpty()) return Reply.fail("No products found");
        return Reply.encoded(Reply.ok("Products", "product", list));
    }

    // fields: getClientListByProduct, language_id, app_product_id
    private Reply clientList(Request r) {
        Product p = products.get(r.get("app_product_id"));
        if (p == null) return Reply.fail("Product not found");
        List<Map<String, Object>> list = clients(p);
        if (list.isEmpty()) return Reply.fail("No clients found");
        return Reply.encoded(Reply.ok("Clients", "client", list));
    }

    // fields: getSocietyDetails, language_id, society_id
    private Reply societyDetails(Request r) {
        Society s = societies.get(r.get("society_id"));
        if (s == null) return Reply.fail("Society not found");
        return Reply.encoded(Reply.ok("Society details",
                "society_name", s.name,
                "society_type_view", s.type,
                "society_address", s.address,
                "total_user", String.valueOf(s.totalUsers),
                "active_user", String.valueOf(s.activeUsers)));
    }

    // fields: getUserCategory, language_id, service_provider_users_id
    private Reply userCategoryList(Request r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] c : userCategories) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("category_name", c[0]);
            m.put("sub_category_name", c[1]);
            list.add(m);
        }
        if (list.isEmpty()) return Reply.fail("No categories found");
        return Reply.encoded(Reply.ok("User categories", "user_category", list));
    }

    // fields: getPackageListByClient, language_id
    private Reply packageList(Request r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, Integer> p : packages.entrySet()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("walllet_package_name", p.getKey());
            m.put("walllet_package_point", String.valueOf(p.getValue()));
            list.add(m);
        }
        if (list.isEmpty()) return Reply.fail("No packages found");
        return Reply.encoded(Reply.ok("Packages", "package_list", list));
    }

    // ---- associations ----

    /** The owner's associations; a first read seeds the first two societies. */
    List<String> associationsOf(String ownerId) {
        return associations.computeIfAbsent(ownerId, k -> {
            List<String> ids = new ArrayList<>();
            Iterator<String> it = societies.keySet().iterator();
            for (int i = 0; i < 2 && it.hasNext(); i++) ids.add(it.next());
            return ids;
        });
    }

    // fields: get_assocation_list, service_provider_users_id
    private Reply associationList(Request r) {
        Vendor v = store.loggedIn(r.get("service_provider_users_id"));
        if (v == null) return Reply.sessionOver();
        List<Map<String, Object>> list = new ArrayList<>();
        for (String id : associationsOf(v.parentId)) {
            Society s = societies.get(id);
            if (s == null) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("society_id", s.id);
            m.put("society_name", s.name);
            m.put("society_address", s.address);
            m.put("society_latitude", s.latitude);
            m.put("society_longitude", s.longitude);
            m.put("society_logo", store.icon("society_" + s.id));
            m.put("total_primary_members", String.valueOf(s.primaryMembers));
            m.put("total_sub_members", String.valueOf(s.subMembers));
            m.put("association_phone_number", s.phone);
            m.put("association_email", s.email);
            m.put("association_website", s.website);
            list.add(m);
        }
        if (list.isEmpty()) return Reply.fail("No associations found");
        return Reply.encoded(Reply.ok("Associations", "association_list", list));
    }

    // ---- test hooks (the other side: the company's admin and its other apps) ----

    private Vendor owner(String vendorId) {
        Vendor v = store.byId(vendorId);
        if (v == null) throw new IllegalArgumentException("no vendor " + vendorId);
        return v;
    }

    /** The team of the vendor's owner, as getTeamMemberSp lists it. */
    public List<Vendor> teamOf(String vendorId) {
        synchronized (store) {
            return team(owner(vendorId).parentId);
        }
    }

    /** The bank accounts of the vendor's owner, as getBankList lists them. */
    public List<BankAccount> bankAccountsOf(String vendorId) {
        synchronized (store) {
            return new ArrayList<>(banksOf(owner(vendorId)));
        }
    }

    /** The wallet of the vendor's owner, oldest first. */
    public List<WalletEntry> walletEntriesOf(String vendorId) {
        synchronized (store) {
            return new ArrayList<>(walletOf(owner(vendorId).parentId));
        }
    }

    /** Adds a wallet entry ("Credit" or "Debit") and answers the new balance. */
    public int addWalletEntry(String vendorId, String type, int amount, String remark) {
        synchronized (store) {
            List<WalletEntry> list = walletOf(owner(vendorId).parentId);
            int balance = list.isEmpty() ? 0 : list.get(list.size() - 1).closingBalance;
            balance += "Debit".equals(type) ? -amount : amount;
            list.add(new WalletEntry(type, amount, LocalDateTime.now().format(Store.DATE_TIME), remark, balance));
            return balance;
        }
    }

    /** Empties the vendor owner's wallet (getWalletDetails then lists nothing). */
    public void clearWallet(String vendorId) {
        synchronized (store) {
            walletOf(owner(vendorId).parentId).clear();
        }
    }

    /** The society ids the vendor's owner is associated with (changes go through to the list). */
    public void setAssociations(String vendorId, List<String> societyIds) {
        synchronized (store) {
            List<String> ids = associationsOf(owner(vendorId).parentId);
            ids.clear();
            ids.addAll(societyIds);
        }
    }

    public Society society(String societyId) {
        synchronized (store) {
            return societies.get(societyId);
        }
    }

    public Product product(String productId) {
        synchronized (store) {
            return products.get(productId);
        }
    }
}
