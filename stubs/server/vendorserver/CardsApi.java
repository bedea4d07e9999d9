// Stand-in back end (stubs/server): the card templates (visiting_card_controller.php) and the
// seasonal greetings (seasonal_greeting_controller.php).
package vendorserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * getCard -> responses/CardResponse.java: the business-card templates, in the order of the app's
 * card_template_one .. card_template_fifteen layouts (the app takes a template's place in the
 * list as its layout number). getSeasonalGreetings -> responses/SeasonalGreeatingNewResponse.java:
 * greeting events, each with its pictures. Both come from the company's admin; they are seeded
 * here. The visiting card that the builders upload goes to ProfileApi's uploadVisitingcard.
 */
public final class CardsApi implements Api {
    static final String CARDS = "visiting_card_controller.php";
    static final String GREETINGS = "seasonal_greeting_controller.php";
    static final int TEMPLATES = 15;

    /** A greeting picture: its title, where the sender's name goes and in which colour. */
    public static final class Greeting {
        public final String title;
        public final String alignment;
        public final String color;

        Greeting(String title, String alignment, String color) {
            this.title = title;
            this.alignment = alignment;
            this.color = color;
        }
    }

    private final Store store;
    /** Event name -> its greeting pictures. */
    public final Map<String, List<Greeting>> events = new LinkedHashMap<>();

    CardsApi(Store store) {
        this.store = store;
        events.put("Diwali", List.of(new Greeting("Happy Diwali", "center", "#FFD54F"),
                new Greeting("Festival of Lights", "left", "#FFFFFF")));
        events.put("Christmas", List.of(new Greeting("Merry Christmas", "right", "#C62828")));
        events.put("New Year", List.of(new Greeting("Happy New Year", "center", "#1565C0")));
    }

    @Override
    public void register(Dispatcher d) {
        d.on(CARDS, "getCard", this::cards);
        d.on(GREETINGS, "getSeasonalGreetings", this::greetings);
    }

    // fields: getCard, society_id
    private Reply cards(Request r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 1; i <= TEMPLATES; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("card_bg", store.icon("card_" + i));
            m.put("card_empty", store.icon("card_empty_" + i));
            m.put("is_logo", i % 2 == 1);
            list.add(m);
        }
        return Reply.encoded(Reply.ok("Cards", "visit_card", list));
    }

    // fields: getSeasonalGreetings, user_id
    private Reply greetings(Request r) {
        if (store.loggedIn(r.get("user_id")) == null) return Reply.sessionOver();
        List<Map<String, Object>> list = new ArrayList<>();
        int n = 0;
        for (Map.Entry<String, List<Greeting>> e : events.entrySet()) {
            List<Map<String, Object>> images = new ArrayList<>();
            for (Greeting g : e.getValue()) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("background_image", store.icon("greeting_" + (++n)));
                m.put("main_title", g.title);
                m.put("image_alignment", g.alignment);
                m.put("from_name_font_color", g.color);
                images.add(m);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("event_name", e.getKey());
            m.put("image_array", images);
            list.add(m);
        }
        if (list.isEmpty()) return Reply.fail("No greetings found");
        return Reply.encoded(Reply.ok("Seasonal greetings", "seasonal_greetings", list));
    }
}
