// Stand-in back end (stubs/server): the society's member directory of fast_member_list_controller.php
// (blocks, floors, units and their members, read from members.json).
package vendorserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The member directory (NewViewAllMembersActivity, SearchMemberActivity, NewMemberDetailsActivity).
 * getAllDetailsNewTag lists one block's members floor by floor (the block of block_id, else the
 * one at block_position), or every block's when a filter without a block is on; the filters
 * floor_id ("-1" = all), blood_group, professional_type, get_new_member ("1": joined in the last
 * 30 days) and my_team ("1": members whose mobile is a team member of the vendor's account) run
 * here; the radius runs in the app on the distances sent here (km from user_latitude/longitude,
 * "0" when those are "0"). getMemberList lists everyone for the search; getProfileData gives one
 * member with the other members of the same team (household or firm).
 */
public final class MembersApi implements Api {
    static final String CONTROLLER = "fast_member_list_controller.php";
    static final int NEW_MEMBER_DAYS = 30;

    static final class Block {
        String block_id;
        String block_name;
    }

    static final class Floor {
        String floor_id;
        String block_id;
        String floor_name;
    }

    /** One member of a unit, as members.json holds it. */
    public static final class Member {
        public String user_id, unit_id, unit_name, floor_id, block_id, name, gender, birth, blood_group;
        public String mobile, alt_mobile, email, public_mobile, designation, company, company_address;
        public String company_phone, company_website, company_email, professional_type, business_sub;
        public String about, keywords, team, member_status, relation, user_status, latitude, longitude;
        public boolean photo;
        public int joined_days_ago;
    }

    static final class Directory {
        List<Block> blocks;
        List<Floor> floors;
        List<Member> members;
    }

    private final Store store;
    private final Directory dir;

    MembersApi(Store store) {
        this.store = store;
        try (Reader in = new InputStreamReader(MembersApi.class.getResourceAsStream("members.json"),
                StandardCharsets.UTF_8)) {
            dir = new Gson().fromJson(in, Directory.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void register(Dispatcher d) {
        d.on(CONTROLLER, "getAllDetailsNewTag", this::allDetails);
        d.on(CONTROLLER, "getMemberList", this::memberList);
        d.on(CONTROLLER, "getProfileData", this::profile);
    }

    /** The directory's member of a user id; null if none. */
    public Member member(String userId) {
        for (Member m : dir.members) {
            if (m.user_id.equals(userId)) return m;
        }
        return null;
    }

    // fields: getAllDetailsNewTag, society_id, my_id, my_block_id, user_latitude, user_longitude, block_id,
    // floor_id, language_id, is_filter, my_team, get_new_member, blood_group, professional_type, block_position
    private Reply allDetails(Request r) {
        Vendor v = store.loggedIn(r.get("my_id"));
        if (v == null) return Reply.sessionOver();
        String blockId = r.get("block_id");
        boolean anyBlock = blockId.isEmpty() || blockId.equals("-1");
        if (anyBlock && !r.flag("is_filter")) {
            int pos = Math.max(0, Math.min(dir.blocks.size() - 1, number(r.get("block_position"))));
            blockId = dir.blocks.get(pos).block_id;
            anyBlock = false;
        }
        Set<String> teamMobiles = new LinkedHashSet<>();
        for (Vendor t : store.vendors.values()) {
            if (t.parentId.equals(v.parentId) && !t.id.equals(v.id)) teamMobiles.add(t.mobile);
        }
        double lat = decimal(r.get("user_latitude")), lng = decimal(r.get("user_longitude"));
        boolean located = lat != 0 || lng != 0;

        Map<String, Integer> population = new LinkedHashMap<>();
        List<Map<String, Object>> units = new ArrayList<>();
        String lastFloor = null;
        for (Block b : dir.blocks) {
            for (Floor f : dir.floors) {
                if (!f.block_id.equals(b.block_id)) continue;
                for (Member m : dir.members) {
                    if (!m.floor_id.equals(f.floor_id) || !matches(m, r, teamMobiles)) continue;
                    population.merge(b.block_id, 1, Integer::sum);
                    if (!anyBlock && !b.block_id.equals(blockId)) continue;
                    Map<String, Object> u = new LinkedHashMap<>();
                    u.put("unit_id", m.unit_id);
                    u.put("floor_id", m.floor_id);
                    u.put("user_block_id", m.block_id);
                    u.put("user_id", m.user_id);
                    u.put("user_full_name", m.name);
                    u.put("user_mobile", m.public_mobile.equals("1") ? "" : m.mobile);
                    u.put("user_email", m.email);
                    u.put("public_mobile", m.public_mobile);
                    u.put("user_profile_pic", picture(m));
                    u.put("title", m.name);
                    u.put("sub_title", m.unit_name + (m.designation.isEmpty() ? "" : " - " + m.designation));
                    u.put("sub_title_icon", store.icon("unit"));
                    u.put("short_name", initials(m.name));
                    // The floor's name heads its first row only.
                    u.put("floor_name", f.floor_id.equals(lastFloor) ? "" : f.floor_name);
                    lastFloor = f.floor_id;
                    double km = located ? km(lat, lng, decimal(m.latitude), decimal(m.longitude)) : 0;
                    u.put("radius_distance", String.format(Locale.ROOT, "%.1f", km));
                    u.put("distance", located ? String.format(Locale.ROOT, "%.1f km", km) : "");
                    units.add(u);
                }
            }
        }
        List<Map<String, Object>> blocks = new ArrayList<>();
        List<Map<String, Object>> listBlocks = new ArrayList<>();
        for (Block b : dir.blocks) {
            blocks.add(blockJson(b, ""));
            listBlocks.add(blockJson(b, String.valueOf(population.getOrDefault(b.block_id, 0))));
        }
        List<Map<String, Object>> floors = new ArrayList<>();
        for (Floor f : dir.floors) {
            floors.add(Map.of("block_id", f.block_id, "floor_id", f.floor_id, "floor_name", f.floor_name));
        }
        Set<String> types = new LinkedHashSet<>();
        for (Member m : dir.members) types.add(m.professional_type);
        List<Map<String, Object>> categories = new ArrayList<>();
        for (String t : types) categories.add(Map.of("professional_type", t));
        return Reply.encoded(Reply.ok("Members", "business_categories", categories, "block", blocks,
                "list_block", listBlocks, "floor", floors, "units", units));
    }

    private static boolean matches(Member m, Request r, Set<String> teamMobiles) {
        String floor = r.get("floor_id");
        if (!floor.isEmpty() && !floor.equals("-1") && !m.floor_id.equals(floor)) return false;
        if (!r.get("blood_group").isEmpty() && !m.blood_group.equalsIgnoreCase(r.get("blood_group"))) return false;
        if (!r.get("professional_type").isEmpty()
                && !m.professional_type.equalsIgnoreCase(r.get("professional_type"))) return false;
        if (r.get("get_new_member").equals("1") && m.joined_days_ago > NEW_MEMBER_DAYS) return false;
        return !r.get("my_team").equals("1") || teamMobiles.contains(m.mobile);
    }

    private static Map<String, Object> blockJson(Block b, String population) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("block_id", b.block_id);
        m.put("society_id", "1");
        m.put("block_name", b.block_name);
        m.put("block_status", "0");
        m.put("total_population", population);
        return m;
    }

    // fields: getMemberList, society_id, unit_id, group_id, user_type, user_id, isCheckAccess, language_id
    private Reply memberList(Request r) {
        if (store.loggedIn(r.get("user_id")) == null) return Reply.sessionOver();
        List<Member> sorted = new ArrayList<>(dir.members);
        sorted.sort((a, b) -> a.name.compareToIgnoreCase(b.name));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Member m : sorted) {
            String block = blockName(m.block_id);
            Map<String, Object> j = new LinkedHashMap<>();
            j.put("user_id", m.user_id);
            j.put("user_full_name", m.name);
            j.put("user_profile_pic", picture(m));
            j.put("user_designation", m.designation.isEmpty() ? null : m.designation);
            j.put("block_name", block);
            j.put("unit_status", m.member_status.equals("0") ? "Primary" : "Sub member");
            j.put("owner_mobile", m.public_mobile.equals("1") ? "" : m.mobile);
            j.put("title", m.name);
            j.put("sub_title", block + " " + m.unit_name);
            j.put("sub_title_icon", store.icon("unit"));
            j.put("short_name", initials(m.name));
            j.put("company_name", m.company);
            j.put("search_keyword", m.keywords);
            list.add(j);
        }
        return Reply.encoded(Reply.ok("Members", "member", list));
    }

    // fields: getProfileData, unit_id, isSociety, user_id, my_user_id, society_id, language_id
    private Reply profile(Request r) {
        if (store.loggedIn(r.get("my_user_id")) == null) return Reply.sessionOver();
        Member m = member(r.get("user_id"));
        if (m == null) return Reply.fail("This member is not in the directory.");
        boolean hidden = m.public_mobile.equals("1");
        List<Map<String, Object>> team = new ArrayList<>();
        for (Member o : dir.members) {
            if (!o.team.equals(m.team) || o == m) continue;
            Map<String, Object> j = new LinkedHashMap<>();
            j.put("user_id", o.user_id);
            j.put("user_first_name", o.name.split(" ")[0]);
            j.put("short_name", initials(o.name));
            j.put("user_profile_pic", picture(o));
            j.put("user_mobile", o.public_mobile.equals("1") ? "" : "+91" + o.mobile);
            j.put("public_mobile", o.public_mobile);
            j.put("user_status", o.user_status);
            j.put("member_relation_view", o.relation);
            team.add(j);
        }
        return Reply.encoded(Reply.ok("Member", "user_id", m.user_id, "user_full_name", m.name,
                "short_name", initials(m.name), "user_profile_pic", picture(m), "designation", m.designation,
                "country_code", "+91", "user_mobile", hidden ? "" : m.mobile,
                "user_mobile_view", hidden ? masked(m.mobile) : "+91 " + m.mobile,
                "alt_mobile_view", hidden || m.alt_mobile.isEmpty() ? "" : "+91 " + m.alt_mobile,
                "user_email", m.email, "public_mobile", m.public_mobile, "user_status", m.user_status,
                "member_status", m.member_status, "block_status", "0",
                "unit_name", blockName(m.block_id) + " " + m.unit_name, "gender", m.gender,
                "blood_group", m.blood_group, "member_date_of_birth", m.birth, "employment_description", m.about,
                "professional_type", m.professional_type, "business_categories_sub", m.business_sub,
                "search_key_word", m.keywords, "visiting_card", "", "facebook", "", "instagram", "", "linkedin", "",
                "company_name", m.company, "company_address", m.company_address,
                "company_contact_number", m.company_phone, "company_logo", "", "company_website", m.company_website,
                "company_brochure", "", "company_email", m.company_email, "company_facebook_link", "",
                "company_instagram_link", "", "company_linked_in_link", "", "company_twitter_link", "",
                "company_youtube_link", "", "member", team));
    }

    private String blockName(String blockId) {
        for (Block b : dir.blocks) {
            if (b.block_id.equals(blockId)) return b.block_name;
        }
        return "";
    }

    /** A member without a photo has the default picture, whose name the app looks for ("user.png"). */
    private String picture(Member m) {
        return store.icon(m.photo ? "member_" + m.user_id : "user");
    }

    private static String initials(String name) {
        StringBuilder s = new StringBuilder();
        for (String part : name.split(" ")) {
            if (!part.isEmpty() && s.length() < 2) s.append(Character.toUpperCase(part.charAt(0)));
        }
        return s.toString();
    }

    private static String masked(String mobile) {
        return "+91 " + mobile.substring(0, 2) + "******" + mobile.substring(mobile.length() - 2);
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static double decimal(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
