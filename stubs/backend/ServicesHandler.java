/*
 * Registers handlers on the backend by HTTP method and path pattern, where each handler turns a
 * parsed call into a JSON, text or HTML reply. The barber-booking handlers read salons,
 * treatments, barbers and opening hours from the shop data in the store, derive free slots by
 * stepping through the opening hours one treatment length at a time, and add accepted bookings to
 * the store's booking list, which later slot checks consult. Enquiries, push registrations and
 * generated ids also go into the shared store. The payment, Twitter and map handlers answer from
 * fixed values, tokens made by the store, or the shop's own list of places.
 */
package backend;

import backend.ShopBackend.Call;
import backend.ShopBackend.Reply;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stands in for the platform's other services: barber booking (/mobileweb/rest/barberbooking),
 * customer enquiries, push registration, photo upload for reviews; and, with plain answers that
 * let the app go on, the outside services it hands off to: payment providers (Adyen, iCepay,
 * AsiaPay signatures, Braintree, NAB, PayPal OAuth), Twitter's OAuth and user calls (twitter4j
 * pointed here with its twitter4j.oauth.*URL and twitter4j.restBaseURL properties), auto-login
 * pages, and Google's geocode, place autocomplete, place details and directions
 * APIs.
 */
final class ServicesHandler {

    private final Store store;

    ServicesHandler(Store store) {
        this.store = store;
    }

    void register(ShopBackend b) {
        String barber = "/mobileweb/rest/barberbooking/";
        b.on("POST", barber + "gettreatments", this::treatments);
        b.on("POST", barber + "getbarbers", this::barbers);
        b.on("POST", barber + "getdates", this::dates);
        b.on("POST", barber + "getslots", this::slots);
        b.on("POST", barber + "book", this::book);
        b.on("POST", "/mobileweb/rest/enquiry/submit", this::enquiry);
        b.on("POST", "/mobileweb/rest/registerpushnotification", this::push);
        b.on("POST", "/mobileweb/rest/reviews/photos", this::uploadPhoto);

        b.on("POST", "/mobileweb/rest/(adyen|icepay)/requestPaymentSignature", this::signature);
        b.on("POST", "/mobileweb/rest/asiapay/requestMerchantSignature", this::signature);
        b.on("POST", "/mobileweb/rest/braintree/tokens", this::braintreeToken);
        b.on("POST", "/mobileweb/rest/braintree/payments", this::braintreePayment);
        b.on("POST", "/mobileweb/rest/nab/pay", this::nab);
        b.on("POST", "/mobileweb/ecomm/v2/carts/payments/([^/]+)/tokens", this::paymentToken);
        b.on("POST", "/v1/oauth2/token", this::payPalToken);
        b.on("GET", "/v1/identity/openidconnect/userinfo", this::payPalUser);
        b.on("GET", "/mobileweb/autologin/([^/]+)/([^/]+)", c -> page("Signed in", c.query.get("url")));
        b.on("GET", ".*/account/login", this::socialSettings);

        b.on("POST", "/oauth/request_token", this::twitterRequestToken);
        b.on("POST", "/oauth/access_token", this::twitterAccessToken);
        b.on("GET", "/1.1/users/show.json", this::twitterUser);
        b.on("GET", "/1.1/account/verify_credentials.json", this::twitterUser);

        b.on("POST", "/maps/api/geocode/json", this::geocode);
        b.on("GET", "/maps/api/geocode/json", this::geocode);
        b.on("POST", "/maps/api/directions/json", this::directions);
        b.on("GET", "/maps/api/directions/json", this::directions);
        b.on("GET", "/maps/api/place/autocomplete/json", this::autocomplete);
        b.on("GET", "/maps/api/place/details/json", this::placeDetails);
    }

    // ---- barber booking ----

    private Map<String, Object> salon(Call c) {
        String id = AccountHandler.first(c.json(), "salonId", "salon_id");
        for (Map<String, Object> s : Json.maps(store.shop, "barber.salons")) {
            if (id == null || Json.str(s, "id").equals(id)) {
                return s;
            }
        }
        return null;
    }

    private static Map<String, Object> byId(List<Map<String, Object>> list, String id) {
        for (Map<String, Object> m : list) {
            if (Json.str(m, "id").equals(id)) {
                return m;
            }
        }
        return null;
    }

    private Reply treatments(Call c) {
        Map<String, Object> salon = salon(c);
        if (salon == null) {
            return AccountHandler.error(404, "Unknown salon");
        }
        return Reply.json(Json.obj("treatments", Json.copy(Json.list(salon, "treatments"))));
    }

    /** The barbers who give a treatment. */
    private List<Map<String, Object>> barbersFor(Map<String, Object> salon, String treatmentId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> b : Json.maps(salon, "barbers")) {
            if (treatmentId == null || Json.list(b, "treatments").contains(treatmentId)) {
                out.add(b);
            }
        }
        return out;
    }

    private Reply barbers(Call c) {
        Map<String, Object> salon = salon(c);
        if (salon == null) {
            return AccountHandler.error(404, "Unknown salon");
        }
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> b : barbersFor(salon, AccountHandler.first(c.json(), "treatmentId"))) {
            out.add(Json.obj("id", b.get("id"), "name", b.get("name"), "image", b.get("image")));
        }
        return Reply.json(Json.obj("barbers", out));
    }

    /** Free start times of a barber (or of any barber giving the treatment) on a day. */
    private List<Map<String, Object>> freeSlots(Map<String, Object> salon, String treatmentId, String barberId,
                                                LocalDate day) {
        List<Map<String, Object>> out = new ArrayList<>();
        Map<String, Object> treatment = byId(Json.maps(salon, "treatments"), treatmentId);
        List<Object> hours = Json.list(salon, "openingHours." + day.getDayOfWeek().name().substring(0, 3).toLowerCase(Locale.ROOT));
        if (treatment == null || hours.size() < 2 || day.isBefore(LocalDate.now())) {
            return out;
        }
        int minutes = (int) Json.num(treatment, "duration", 30);
        LocalTime open = LocalTime.parse(String.valueOf(hours.get(0)));
        LocalTime close = LocalTime.parse(String.valueOf(hours.get(1)));
        for (Map<String, Object> barber : barbersFor(salon, treatmentId)) {
            String id = Json.str(barber, "id");
            if (barberId != null && !barberId.isEmpty() && !"0".equals(barberId) && !id.equals(barberId)) {
                continue;
            }
            for (LocalTime t = open; !t.plusMinutes(minutes).isAfter(close); t = t.plusMinutes(minutes)) {
                if (!booked(id, day, t, t.plusMinutes(minutes))) {
                    out.add(Json.obj("barberId", id, "date", day.toString(), "startTime", t.toString(),
                            "endTime", t.plusMinutes(minutes).toString()));
                }
            }
        }
        return out;
    }

    private boolean booked(String barberId, LocalDate day, LocalTime from, LocalTime to) {
        for (Map<String, Object> b : store.bookings) {
            if (barberId.equals(b.get("barberId")) && day.toString().equals(b.get("date"))) {
                LocalTime s = LocalTime.parse(Json.str(b, "startTime"));
                LocalTime e = LocalTime.parse(Json.str(b, "endTime"));
                if (from.isBefore(e) && s.isBefore(to)) {
                    return true;
                }
            }
        }
        return false;
    }

    private Reply dates(Call c) {
        Map<String, Object> body = c.json();
        Map<String, Object> salon = salon(c);
        if (salon == null) {
            return AccountHandler.error(404, "Unknown salon");
        }
        LocalDate from = parseDay(AccountHandler.first(body, "from", "fromDate"), LocalDate.now());
        LocalDate to = parseDay(AccountHandler.first(body, "to", "toDate"), from.plusDays(13));
        List<Object> out = new ArrayList<>();
        for (LocalDate d = from; !d.isAfter(to) && out.size() < 62; d = d.plusDays(1)) {
            if (!freeSlots(salon, AccountHandler.first(body, "treatmentId"), AccountHandler.first(body, "barberId"), d)
                    .isEmpty()) {
                out.add(d.toString());
            }
        }
        return Reply.json(Json.obj("dates", out));
    }

    private static LocalDate parseDay(String s, LocalDate dflt) {
        try {
            return s == null ? dflt : LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s);
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    private Reply slots(Call c) {
        Map<String, Object> body = c.json();
        Map<String, Object> salon = salon(c);
        String date = AccountHandler.first(body, "date");
        if (salon == null || date == null) {
            return AccountHandler.error(400, "Please choose a date");
        }
        return Reply.json(Json.obj("slots", freeSlots(salon, AccountHandler.first(body, "treatmentId"),
                AccountHandler.first(body, "barberId"), parseDay(date, LocalDate.now()))));
    }

    /**
     * Books a slot: its barber must work in the salon, the time must lie within the opening hours
     * of a day not past, and no booking of that barber may overlap it.
     */
    private Reply book(Call c) {
        Map<String, Object> body = c.json();
        Map<String, Object> salon = salon(c);
        Map<String, Object> slot = Json.map(body, "slot");
        if (salon == null || slot == null) {
            return AccountHandler.error(400, "Please choose a time");
        }
        String first = AccountHandler.first(body, "customer.firstName");
        String phone = AccountHandler.first(body, "customer.mobile");
        String email = AccountHandler.first(body, "customer.email");
        if (first == null || (phone == null && email == null)) {
            return AccountHandler.error(400, "Please enter your name and a phone number or e-mail address");
        }
        String barberId = AccountHandler.first(slot, "barberId");
        LocalDate day = parseDay(AccountHandler.first(slot, "date"), null);
        LocalTime start;
        LocalTime end;
        try {
            start = LocalTime.parse(AccountHandler.first(slot, "startTime"));
            end = LocalTime.parse(AccountHandler.first(slot, "endTime"));
        } catch (RuntimeException e) {
            return AccountHandler.error(400, "Please choose a time");
        }
        List<Object> hours = day == null ? new ArrayList<>()
                : Json.list(salon, "openingHours." + day.getDayOfWeek().name().substring(0, 3).toLowerCase(Locale.ROOT));
        boolean open = hours.size() == 2 && !day.isBefore(LocalDate.now()) && start.isBefore(end)
                && !start.isBefore(LocalTime.parse(String.valueOf(hours.get(0))))
                && !end.isAfter(LocalTime.parse(String.valueOf(hours.get(1))));
        if (byId(Json.maps(salon, "barbers"), barberId) == null || !open) {
            return AccountHandler.error(400, "The salon is closed at this time");
        }
        if (booked(barberId, day, start, end)) {
            return AccountHandler.error(409, "This time is no longer available, please choose another");
        }
        String id = "A" + store.next();
        store.bookings.add(Json.obj("appointmentId", id, "barberId", barberId, "date", day.toString(),
                "startTime", start.toString(), "endTime", end.toString(), "name", first, "phone", phone,
                "email", email, "comment", body.get("comment")));
        return Reply.json(Json.obj("appointmentId", id));
    }

    // ---- enquiries, push, photos ----

    private Reply enquiry(Call c) {
        Map<String, Object> body = c.json();
        Map<String, Object> e = Json.map(body, "enquiry");
        String email = AccountHandler.first(e, "emailAddress", "email");
        if (e == null || AccountHandler.first(e, "name") == null || AccountHandler.first(e, "message") == null
                || email == null || !email.contains("@")) {
            return AccountHandler.error(400, "Please enter your name, a valid e-mail address and a message");
        }
        store.enquiries.add(Json.obj("moduleId", body.get("moduleId"), "name", e.get("name"), "email", email,
                "subject", e.get("subject"), "contactNumber", e.get("contactNumber"), "message", e.get("message"),
                "date", Store.now()));
        return Reply.json(Json.obj("success", AccountHandler.success("Thank you, we will contact you soon")));
    }

    private Reply push(Call c) {
        Map<String, Object> body = c.json();
        String deviceKey = AccountHandler.first(body, "deviceKey");
        if (deviceKey == null || !store.devices.containsKey(deviceKey)) {
            return AccountHandler.error(404, "Unknown device");
        }
        if (Json.bool(body, "disablePushNotification")) {
            store.pushRegistrations.remove(deviceKey);
        } else {
            store.pushRegistrations.put(deviceKey, AccountHandler.first(body, "pushNotificationId"));
        }
        return Reply.json(Json.obj("success", AccountHandler.success("Registered")));
    }

    /** A review photo (multipart, part "photo"): answers with the stored sizes. */
    private Reply uploadPhoto(Call c) {
        if (!c.body.contains("name=\"photo\"")) {
            return Reply.json(Json.obj("HasErrors", true, "FormErrors", Json.obj("FieldErrors",
                    Json.obj("photo", Json.obj("Field", "photo", "Code", "ERROR_PARAM_MISSING",
                            "Message", "No photo was sent")))));
        }
        String id = "ph" + store.next();
        return Reply.json(Json.obj("HasErrors", false, "Photo", Json.obj("Id", id, "Sizes", Json.obj(
                "normal", Json.obj("Id", "normal", "Url", "/photos/" + id + "/normal.jpg"),
                "thumbnail", Json.obj("Id", "thumbnail", "Url", "/photos/" + id + "/thumbnail.jpg")))));
    }

    // ---- payment providers: plain answers ----

    private Reply signature(Call c) {
        String order = AccountHandler.first(c.json(), "order.orderId", "orderId");
        return Reply.json(Json.obj("signature", Store.md5("signature:" + order), "merchantId", "GALRIRIO-DEMO"));
    }

    private Reply braintreeToken(Call c) {
        return Reply.text(201, "").header("Location", "/mobileweb/rest/braintree/tokens/" + store.token("bt-client-"));
    }

    private Reply braintreePayment(Call c) {
        String nonce = AccountHandler.first(c.json(), "paymentMethodNonce", "nonce");
        if (nonce == null) {
            return AccountHandler.error(400, "No payment method nonce");
        }
        return Reply.json(Json.obj("transactionId", store.token("bt-tx-"), "status", "submitted_for_settlement"));
    }

    private Reply nab(Call c) {
        String order = AccountHandler.first(c.json(), "orderId");
        return Reply.json(Json.obj("postUrl", "https://transact.nab.example/test/directpost/authorise",
                "parameters", AccountHandler.list(Json.obj("key", "EPS_MERCHANT", "value", "DEMO0010"),
                        Json.obj("key", "EPS_REFERENCEID", "value", order),
                        Json.obj("key", "EPS_FINGERPRINT", "value", Store.md5("nab:" + order)))));
    }

    private Reply paymentToken(Call c) {
        String cartId = AccountHandler.first(c.json(), "cartId");
        if (cartId == null || !cartId.matches("\\d+") || store.carts.get(Integer.valueOf(cartId)) == null) {
            return AccountHandler.error(404, "The cart could not be found");
        }
        return Reply.json(Json.obj("paymentToken", Json.obj("token", store.token(c.group(1) + "-client-"))));
    }

    private Reply payPalToken(Call c) {
        if (c.basicAuth() == null || c.form().get("code") == null) {
            // PayPal answers a bad client on its token endpoint with HTTP 401, but this sends the
            // invalid_client error with status 200, and it accepts any Basic credentials and any
            // code.
            return Reply.json(Json.obj("error", "invalid_client"));
        }
        return Reply.json(Json.obj("access_token", store.token("A21AA"), "token_type", "Bearer",
                "expires_in", 28800, "scope", "openid email profile"));
    }

    private Reply payPalUser(Call c) {
        String auth = c.headers.get("authorization");
        if (auth == null || !auth.startsWith("Bearer A21AA")) {
            return Reply.json(Json.obj("error", "invalid_token"));
        }
        return Reply.json(Json.obj("user_id", "https://www.paypal.com/webapps/auth/identity/user/demo",
                "name", "PayPal Buyer", "given_name", "PayPal", "family_name", "Buyer",
                "email", "buyer@paypal.test"));
    }

    private static Reply page(String title, String next) {
        return Reply.html(200, "<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1>"
                + (next == null ? "" : "<a href=\"" + next.replace("\"", "") + "\">continue</a>") + "</body></html>");
    }

    /** The web store's login settings (whether social login is on, its domains). */
    private Reply socialSettings(Call c) {
        return Reply.json(Json.copy(Json.map(store.shop, "socialSettings")));
    }

    // ---- Twitter sign-in: any consumer, one demo user ----

    private Reply twitterRequestToken(Call c) {
        String auth = c.headers.get("authorization");
        // Twitter checks the OAuth signature of this request, but here any Authorization header
        // that merely contains oauth_consumer_key gets a fresh request token.
        if (auth == null || !auth.contains("oauth_consumer_key")) {
            return Reply.text(401, "Could not authenticate you.");
        }
        return Reply.text(200, "oauth_token=" + store.token("rt") + "&oauth_token_secret=" + store.token("rs")
                + "&oauth_callback_confirmed=true");
    }

    private Reply twitterAccessToken(Call c) {
        String auth = c.headers.get("authorization");
        boolean verified = auth != null && auth.contains("oauth_verifier") || c.form().get("oauth_verifier") != null;
        // Any oauth_token together with a verifier, in the header or the form, is accepted without
        // checking it against an issued request token, unlike Twitter.
        if (auth == null || !auth.contains("oauth_token") || !verified) {
            return Reply.text(401, "Invalid request token.");
        }
        return Reply.text(200, "oauth_token=4242-" + store.token("at") + "&oauth_token_secret=" + store.token("as")
                + "&user_id=4242&screen_name=galri_fan");
    }

    private Reply twitterUser(Call c) {
        String auth = c.headers.get("authorization");
        if (auth == null || !auth.contains("oauth_token=\"4242-")) {
            return new Reply(401, "application/json; charset=utf-8",
                    "{\"errors\":[{\"code\":89,\"message\":\"Invalid or expired token.\"}]}");
        }
        // Every accepted call gets the same demo user, whatever user the query names, whereas
        // Twitter's users/show returns the user asked for.
        return Reply.json(Json.obj("id", 4242L, "id_str", "4242", "name", "Galri Fan", "screen_name", "galri_fan",
                "location", "Amsterdam", "description", "", "profile_image_url_https",
                "https://cdn.shopapp.example/twitter/galri_fan.png", "followers_count", 12, "friends_count", 34));
    }

    // ---- maps: the shop's locations are the known places ----

    /** The known place with this id, or whose name and address have a word starting with each word of the text. */
    private Map<String, Object> place(String text) {
        // A place is matched only against the shop's own list, by its id or by word prefixes of
        // its name and address; the Google Geocoding and Autocomplete APIs search real addresses
        // instead, so any text outside that list yields no result here.
        String t = text == null ? "" : text.toLowerCase(Locale.ROOT).trim();
        for (Map<String, Object> p : Json.maps(store.shop, "places")) {
            if (t.isEmpty()) {
                break;
            }
            String[] known = (Json.str(p, "name") + " " + Json.str(p, "formatted_address"))
                    .toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+");
            boolean all = true;
            for (String word : t.split("[^\\p{L}\\p{N}]+")) {
                boolean found = word.isEmpty();
                for (String k : known) {
                    found |= k.startsWith(word);
                }
                all &= found;
            }
            if (Json.str(p, "place_id").equals(text) || all) {
                return p;
            }
        }
        return null;
    }

    private Reply geocode(Call c) {
        Map<String, Object> p = place(c.query.get("address"));
        if (p == null) {
            return Reply.json(Json.obj("status", "ZERO_RESULTS", "results", new ArrayList<>()));
        }
        return Reply.json(Json.obj("status", "OK", "results", AccountHandler.list(Json.obj(
                "formatted_address", p.get("formatted_address"), "place_id", p.get("place_id"),
                "geometry", Json.obj("location", Json.obj("lat", p.get("lat"), "lng", p.get("lng")))))));
    }

    /** One straight leg between two points, with the distance and walking steps. */
    private Reply directions(Call c) {
        // Unlike the Google Directions API, which follows roads and defaults to driving, this
        // builds one straight great-circle leg split into two halves with empty polylines, and it
        // times the route at 5 km/h whatever travel mode is asked for; a 10 km distance, for
        // example, gives 7200 seconds.
        double[] from = point(c.query.get("origin"));
        double[] to = point(c.query.get("destination"));
        if (from == null || to == null) {
            return Reply.json(Json.obj("status", "NOT_FOUND", "routes", new ArrayList<>()));
        }
        double km = distanceKm(from, to);
        int meters = (int) Math.round(km * 1000);
        int seconds = (int) Math.round(km / 5 * 3600);
        String heading = (to[0] >= from[0] ? "north" : "south") + (to[1] >= from[1] ? "east" : "west");
        List<Object> steps = AccountHandler.list(
                step("Head <b>" + heading + "</b>", meters / 2, seconds / 2, from, mid(from, to)),
                step("Continue to the <b>destination</b>", meters - meters / 2, seconds - seconds / 2, mid(from, to), to));
        Map<String, Object> leg = Json.obj("distance", Json.obj("text", String.format(Locale.US, "%.1f km", km),
                "value", meters), "duration", Json.obj("text", (seconds / 60) + " mins", "value", seconds),
                "start_location", latLng(from), "end_location", latLng(to), "steps", steps);
        return Reply.json(Json.obj("status", "OK", "routes", AccountHandler.list(Json.obj("legs",
                AccountHandler.list(leg), "overview_polyline", Json.obj("points", "")))));
    }

    private static Map<String, Object> step(String html, int meters, int seconds, double[] a, double[] b) {
        return Json.obj("html_instructions", html, "distance", Json.obj("text", meters + " m", "value", meters),
                "duration", Json.obj("text", (seconds / 60) + " mins", "value", seconds),
                "start_location", latLng(a), "end_location", latLng(b), "polyline", Json.obj("points", ""));
    }

    private static double[] mid(double[] a, double[] b) {
        return new double[]{(a[0] + b[0]) / 2, (a[1] + b[1]) / 2};
    }

    private static Map<String, Object> latLng(double[] p) {
        return Json.obj("lat", p[0], "lng", p[1]);
    }

    /** "lat,lng" or the name of a known place. */
    private double[] point(String s) {
        if (s == null) {
            return null;
        }
        String[] parts = s.split(",");
        try {
            if (parts.length == 2) {
                return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
            }
        } catch (NumberFormatException ignored) {
            // a place name
        }
        Map<String, Object> p = place(s);
        return p == null ? null : new double[]{Json.num(p, "lat", 0), Json.num(p, "lng", 0)};
    }

    private static double distanceKm(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]);
        double dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a[0]))
                * Math.cos(Math.toRadians(b[0])) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    private Reply autocomplete(Call c) {
        String input = c.query.get("input");
        List<Object> predictions = new ArrayList<>();
        String q = input == null ? "" : input.trim().toLowerCase(Locale.ROOT);
        for (Map<String, Object> p : Json.maps(store.shop, "places")) {
            if (!q.isEmpty() && place(q) == p) {
                predictions.add(Json.obj("description", p.get("formatted_address"), "place_id", p.get("place_id"),
                        "id", p.get("place_id")));
            }
        }
        if (c.query.get("key") == null) {
            return Reply.json(Json.obj("status", "REQUEST_DENIED", "error_message", "This API needs a key"));
        }
        return Reply.json(Json.obj("status", predictions.isEmpty() ? "ZERO_RESULTS" : "OK", "predictions", predictions));
    }

    private Reply placeDetails(Call c) {
        Map<String, Object> p = null;
        for (Map<String, Object> candidate : Json.maps(store.shop, "places")) {
            if (Json.str(candidate, "place_id").equals(c.query.get("placeid"))) {
                p = candidate;
            }
        }
        if (p == null) {
            return Reply.json(Json.obj("status", "NOT_FOUND", "error_message", "No such place"));
        }
        Map<String, Object> result = Json.obj("id", p.get("place_id"), "place_id", p.get("place_id"),
                "formatted_address", p.get("formatted_address"),
                "address_components", Json.copy(Json.list(p, "address_components")),
                "geometry", Json.obj("location", Json.obj("lat", p.get("lat"), "lng", p.get("lng"))));
        return Reply.json(Json.obj("status", "OK", "result", result));
    }
}
