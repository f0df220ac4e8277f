package backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * The state of the backend stand-in while it runs: the shop read from {@code /backend/shop.json}
 * (settings, theme, modules, catalogue, coupons, shipping, barber shop; each app there may have
 * its own settings and modules) and everything the app changes (developer sessions, registered
 * devices, customers and their tickets, addresses, carts, orders, wish lists, reviews, bookings,
 * enquiries, push registrations). One instance per server; callers hold its lock.
 */
final class Store {

    final Map<String, Object> shop;
    private long seq = 1000;
    private final SecureRandom random = new SecureRandom();

    /** CAS: ticket granting ticket -> user name; service ticket -> user name. */
    final Map<String, String> grantingTickets = new LinkedHashMap<>();
    final Map<String, String> serviceTickets = new LinkedHashMap<>();
    /** device key -> app key. */
    final Map<String, String> devices = new LinkedHashMap<>();
    /** customer id -> customer (with "addresses"). */
    final Map<String, Map<String, Object>> customers = new LinkedHashMap<>();
    /** customer ticket -> customer id. */
    final Map<String, String> customerTickets = new LinkedHashMap<>();
    /** device key -> the customer logged in on it (calls that carry no ticket). */
    final Map<String, String> deviceCustomers = new LinkedHashMap<>();
    /** cart id -> cart. */
    final Map<Integer, Map<String, Object>> carts = new LinkedHashMap<>();
    final List<Map<String, Object>> orders = new ArrayList<>();
    /** customer id -> wish list items. */
    final Map<String, List<Map<String, Object>>> wishlists = new LinkedHashMap<>();
    /** product id -> submitted reviews (the seeded ones included). */
    final Map<String, List<Map<String, Object>>> reviews = new LinkedHashMap<>();
    final List<Map<String, Object>> bookings = new ArrayList<>();
    final List<Map<String, Object>> enquiries = new ArrayList<>();
    /** device key -> push id. */
    final Map<String, String> pushRegistrations = new LinkedHashMap<>();

    private Store(Map<String, Object> shop) {
        this.shop = shop;
        for (Map<String, Object> c : Json.maps(shop, "customers")) {
            Map<String, Object> customer = Json.copy(c);
            customer.put("passwordHash", md5(String.valueOf(customer.remove("password"))));
            customers.put(Json.str(customer, "id"), customer);
        }
        for (Map<String, Object> o : Json.maps(shop, "orders")) {
            orders.add(Json.copy(o));
        }
        Map<String, Object> seeded = Json.map(shop, "reviews.entries");
        if (seeded != null) {
            for (Map.Entry<String, Object> e : seeded.entrySet()) {
                reviews.put(e.getKey(), Json.copy(Json.maps(seeded, e.getKey())));
            }
        }
    }

    static Store load() {
        try (InputStream in = Store.class.getResourceAsStream("/backend/shop.json")) {
            if (in == null) {
                throw new IllegalStateException("/backend/shop.json is not on the class path");
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return new Store(Json.parseObject(new String(out.toByteArray(), StandardCharsets.UTF_8)));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    long next() {
        return ++seq;
    }

    String token(String prefix) {
        return prefix + next() + "-" + String.format("%08x", random.nextInt());
    }

    static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                b.append(String.format("%02x", x));
            }
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A password as the app sends it: plain, or MD5 hex (product-ordering apps hash it). */
    static boolean passwordMatches(Map<String, Object> customer, String given) {
        String hash = Json.str(customer, "passwordHash");
        return given != null && (hash.equals(md5(given)) || hash.equalsIgnoreCase(given));
    }

    // ---- apps and devices ----

    Map<String, Object> app(String appKey) {
        for (Map<String, Object> app : Json.maps(shop, "apps")) {
            if (Json.str(app, "appKey").equals(appKey)) {
                return app;
            }
        }
        return null;
    }

    /** The app of a device key, or of an app key, or null. */
    Map<String, Object> appOf(String appKey, String deviceKey) {
        Map<String, Object> app = appKey == null ? null : app(appKey);
        if (app == null && deviceKey != null && devices.containsKey(deviceKey)) {
            app = app(devices.get(deviceKey));
        }
        return app;
    }

    /**
     * An app's settings: the shop's "appMetadata" with the app's own "appMetadata" laid over it,
     * entry by entry (an object merged with the shop's, any other value in its place).
     */
    Map<String, Object> appMetadata(Map<String, Object> app) {
        return merged(Json.map(shop, "appMetadata"), app == null ? null : Json.map(app, "appMetadata"));
    }

    /** An app's modules: its own "modules" when it has them, else the shop's. */
    List<Map<String, Object>> modules(Map<String, Object> app) {
        return Json.maps(app != null && app.containsKey("modules") ? app : shop, "modules");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> merged(Map<String, Object> base, Map<String, Object> own) {
        Map<String, Object> out = Json.copy(base);
        if (own != null) {
            for (Map.Entry<String, Object> e : own.entrySet()) {
                Object under = out.get(e.getKey());
                out.put(e.getKey(), under instanceof Map && e.getValue() instanceof Map
                        ? merged((Map<String, Object>) under, (Map<String, Object>) e.getValue())
                        : Json.copy(e.getValue()));
            }
        }
        return out;
    }

    // ---- customers ----

    Map<String, Object> customerByLogin(String login) {
        for (Map<String, Object> c : customers.values()) {
            if (login != null && (login.equalsIgnoreCase(Json.str(c, "email"))
                    || login.equals(Json.str(c, "id")) || login.equalsIgnoreCase(Json.str(c, "userName")))) {
                return c;
            }
        }
        return null;
    }

    /** The customer a ticket belongs to, or null. */
    Map<String, Object> customerByTicket(String ticket) {
        String id = ticket == null ? null : customerTickets.get(ticket);
        return id == null ? null : customers.get(id);
    }

    String newCustomerTicket(Map<String, Object> customer) {
        String ticket = token("ST-C");
        customerTickets.put(ticket, Json.str(customer, "id"));
        return ticket;
    }

    // ---- catalogue ----

    List<Map<String, Object>> products() {
        return Json.maps(shop, "products");
    }

    /** A product of the store, or else an item of a product catalogue module, by its id. */
    Map<String, Object> product(String id) {
        for (Map<String, Object> p : products()) {
            if (Json.str(p, "id").equals(id)) {
                return p;
            }
        }
        return catalogueItem(id);
    }

    /**
     * An item of a product catalogue module (the shop's or an app's) as a product, as the app
     * puts it in a cart: its data, of the type the app gives it, priced, in stock or not.
     */
    private Map<String, Object> catalogueItem(String id) {
        List<Map<String, Object>> modules = new ArrayList<>(Json.maps(shop, "modules"));
        for (Map<String, Object> app : Json.maps(shop, "apps")) {
            modules.addAll(Json.maps(app, "modules"));
        }
        for (Map<String, Object> module : modules) {
            if (!"PRODUCT_CATALOG".equals(module.get("moduleType"))) {
                continue;
            }
            for (Map<String, Object> item : Json.maps(module, "moduleDataItems")) {
                if (Json.str(item, "_id").equals(id)) {
                    Map<String, Object> p = Json.copy(Json.map(item, "data"));
                    p.put("id", id);
                    p.put("type", "jm_simple");
                    p.put("finalPrice", p.get("price"));
                    p.put("saleable", Json.bool(p, "inStock"));
                    p.put("stockLevel", p.get("stocklevel"));
                    return p;
                }
            }
        }
        return null;
    }

    /**
     * A product and its selected options price: the base (special price when set), configured
     * child, custom option values, bundle selections, or for grouped products the chosen items.
     */
    double unitPrice(Map<String, Object> product, Map<String, Object> selection) {
        String type = Json.str(product, "type");
        double price = Json.num(product, "finalPrice", Json.num(product, "price", 0));
        if (selection == null) {
            return price;
        }
        if (type.startsWith("configurable")) {
            Map<String, Object> child = configuredChild(product, selection);
            if (child != null) {
                price = Json.num(child, "finalPrice", price);
            }
        } else if ("grouped".equals(type)) {
            price = 0;
            Map<String, Object> chosen = Json.map(selection, "super_group");
            for (Map<String, Object> item : Json.maps(product, "groupedItems")) {
                String id = Json.str(item, "productId");
                double qty = chosen == null ? Json.num(item, "defaultQty", 0) : Json.num(chosen, id, 0);
                price += qty * Json.num(item, "finalPrice", 0);
            }
        } else if ("bundle".equals(type)) {
            price = 0;
            Map<String, Object> chosen = Json.map(selection, "bundle_option");
            Map<String, Object> qties = Json.map(selection, "bundle_option_qty");
            for (Map<String, Object> option : Json.maps(product, "bundleOptions")) {
                String optionId = Json.str(option, "optionId");
                Object picked = chosen == null ? null : chosen.get(optionId);
                for (Map<String, Object> sel : Json.maps(option, "selections")) {
                    String selectionId = Json.str(sel, "selectionId");
                    if (picks(picked, selectionId)) {
                        double qty = bundleQty(qties == null ? null : qties.get(optionId), picked, selectionId,
                                Json.num(sel, "defaultQty", 1));
                        price += qty * Json.num(sel, "price", 0);
                    }
                }
            }
        }
        Map<String, Object> options = Json.map(selection, "options");
        if (options != null) {
            for (Map<String, Object> option : Json.maps(product, "options")) {
                Object value = options.get(Json.str(option, "optionId"));
                if (value == null || String.valueOf(value).isEmpty()) {
                    continue;
                }
                for (Map<String, Object> sel : Json.maps(option, "selections")) {
                    boolean chosen = Json.list(option, "selections").size() == 1
                            || picks(value, Json.str(sel, "valueId"));
                    if (chosen) {
                        double p = Json.num(sel, "price", 0);
                        price += "percent".equals(Json.str(sel, "priceType"))
                                ? Json.num(product, "finalPrice", 0) * p / 100 : p;
                    }
                }
            }
        }
        return price;
    }

    /**
     * A bundle selection's quantity: a number, or the list of the quantities of the option's
     * picked selections, in their order (as the app sends them); else dflt.
     */
    static double bundleQty(Object value, Object picked, String selectionId, double dflt) {
        if (value instanceof List) {
            List<?> qties = (List<?>) value;
            List<?> ids = picked instanceof List ? (List<?>) picked : Collections.singletonList(picked);
            for (int i = 0; i < ids.size() && i < qties.size(); i++) {
                if (picks(ids.get(i), selectionId)) {
                    return Json.number(qties.get(i), dflt);
                }
            }
            return dflt;
        }
        return Json.number(value, dflt);
    }

    /** Whether a chosen value (one id, a list of ids, or "1,2") holds an id. */
    static boolean picks(Object value, String id) {
        if (value == null || id == null) {
            return false;
        }
        if (value instanceof List) {
            for (Object o : (List<?>) value) {
                if (picks(o, id)) {
                    return true;
                }
            }
            return false;
        }
        String v = value instanceof Double && (Double) value == Math.rint((Double) value)
                ? String.valueOf(((Double) value).longValue()) : String.valueOf(value);
        for (String part : v.split(",")) {
            if (part.trim().equals(id)) {
                return true;
            }
        }
        return false;
    }

    /** The child of a configurable product matching every chosen attribute value, or null. */
    Map<String, Object> configuredChild(Map<String, Object> product, Map<String, Object> selection) {
        Map<String, Object> attrs = Json.map(selection, "super_attribute");
        if (attrs == null || attrs.isEmpty()) {
            return null;
        }
        List<String> candidates = null;
        for (Map<String, Object> attribute : Json.maps(product, "configurableAttributes")) {
            Object chosen = attrs.get(Json.str(attribute, "id"));
            if (chosen == null) {
                continue;
            }
            for (Map<String, Object> option : Json.maps(attribute, "options")) {
                if (Json.str(option, "id").equals(String.valueOf(chosen))) {
                    List<String> ids = new ArrayList<>();
                    for (Object o : Json.list(option, "products")) {
                        ids.add(String.valueOf(o));
                    }
                    if (candidates == null) {
                        candidates = ids;
                    } else {
                        candidates.retainAll(ids);
                    }
                }
            }
        }
        if (candidates == null || candidates.isEmpty()) {
            return null;
        }
        for (Map<String, Object> child : Json.maps(product, "associatedProducts")) {
            if (candidates.contains(Json.str(child, "id"))) {
                return child;
            }
        }
        return null;
    }

    // ---- coupons and shipping ----

    Map<String, Object> coupon(String code) {
        for (Map<String, Object> c : Json.maps(shop, "coupons")) {
            if (Json.str(c, "code").equalsIgnoreCase(code == null ? "" : code.trim())) {
                return c;
            }
        }
        return null;
    }

    /** The discount a coupon gives on a subtotal (0 below its minimum). */
    static double discount(Map<String, Object> coupon, double subtotal) {
        if (coupon == null || subtotal < Json.num(coupon, "minSubtotal", 0)) {
            return 0;
        }
        double d = coupon.containsKey("percent") ? subtotal * Json.num(coupon, "percent", 0) / 100
                : Json.num(coupon, "amount", 0);
        return round(Math.min(d, subtotal));
    }

    Map<String, Object> shippingMethod(String code) {
        for (Map<String, Object> m : Json.maps(shop, "shippingMethods")) {
            if (Json.str(m, "code").equals(code)) {
                return m;
            }
        }
        return null;
    }

    /** Shipping cost of a method for a subtotal: free above its "freeAbove". */
    static double shippingCost(Map<String, Object> method, double subtotal) {
        if (method == null) {
            return 0;
        }
        double freeAbove = Json.num(method, "freeAbove", -1);
        return freeAbove >= 0 && subtotal >= freeAbove ? 0 : Json.num(method, "price", 0);
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
