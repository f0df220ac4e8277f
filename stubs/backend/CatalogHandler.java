/*
 * Answers the catalogue endpoints from the in-memory Store data, not from a real catalogue. Each
 * handler reads the request body or the path groups, looks products up through store, and returns
 * them in the full form (configurable options carry their child products, and a review overview is
 * added) or in the compact list form. Product lists drop hidden products, then apply the category
 * (except on search), every query word and the chosen filters. They sort by title, by finalPrice
 * or by the store's own order, and then cut one page. Navigations count values over the matches
 * before the chosen filters, each attribute skipping its own filter. Submitted reviews are
 * appended to store.reviews.
 */
package backend;

import backend.ShopBackend.Call;
import backend.ShopBackend.Reply;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stands in for the Magento store's catalogue as the platform serves it: product lists (v1
 * /mobileweb/ecomm/getproducts and v2 /mobileweb/ecomm/v2/products) with category, search, layered
 * filters, sorting and pages; search suggestions; product details and reload of a configured
 * child; related, up-sell and cross-sell products; look book pages; and product reviews (form,
 * list, submit).
 */
final class CatalogHandler {

    private static final String[] COMPACT = {"id", "title", "type", "description", "image", "customLabel",
            "basePrice", "finalPrice", "fromPrice", "toPrice", "minimalPrice", "priceType", "priceView",
            "special_price", "saleable", "available", "hasRequiredOptions", "requiredProductReload",
            "showPriceLabel", "showStockLabel", "stockLevelInfo", "stickyInfo", "tierPrices",
            "priceTaxLabelIndicator", "productUrl", "productVersion"};

    private final Store store;

    CatalogHandler(Store store) {
        this.store = store;
    }

    void register(ShopBackend b) {
        b.on("POST", "/mobileweb/ecomm/v2/products", c -> productList(c, false, true));
        b.on("POST", "/mobileweb/ecomm/v2/products/search", c -> productList(c, true, true));
        b.on("POST", "/mobileweb/ecomm/getproducts", c -> productList(c, false, false));
        b.on("POST", "/mobileweb/ecomm/searchsuggestion", this::suggestions);
        b.on("POST", "/mobileweb/ecomm/v2/products/details", this::details);
        b.on("POST", "/mobileweb/ecomm/v2/products/([^/]+)/reload", this::reload);
        b.on("GET", "/mobileweb/ecomm/v2/products/([^/]+)/(related|up_sell|cross_sell)", this::linked);
        b.on("POST", "/mobileweb/ecomm/v2/products/lookbooks/([^/]+)/pages/([^/]+)", this::lookBookPage);
        b.on("GET", "/mobileweb/ecomm/v2/products/([^/]+)/reviews/config", this::reviewForm);
        b.on("GET", "/mobileweb/ecomm/v2/products/([^/]+)/reviews", this::reviewList);
        b.on("POST", "/mobileweb/ecomm/v2/products/([^/]+)/reviews", this::submitReview);
    }

    // ---- products as the app reads them ----

    /** The full product (details, cart lines), with its review overview. */
    Map<String, Object> full(Map<String, Object> p) {
        Map<String, Object> out = Json.copy(p);
        // each configurable option carries its child products themselves, not their ids
        for (Map<String, Object> attribute : Json.maps(out, "configurableAttributes")) {
            for (Map<String, Object> option : Json.maps(attribute, "options")) {
                List<Object> children = new ArrayList<>();
                for (Object id : Json.list(option, "products")) {
                    for (Map<String, Object> child : Json.maps(p, "associatedProducts")) {
                        if (Json.str(child, "id").equals(Json.text(id))) {
                            children.add(Json.copy(child));
                        }
                    }
                }
                option.put("products", children);
            }
        }
        out.remove("associatedProducts");
        out.remove("attributes");
        out.remove("related");
        out.remove("upSell");
        out.remove("crossSell");
        out.put("review", overview(Json.str(p, "id")));
        return out;
    }

    /** The list form of a product. */
    Map<String, Object> compact(Map<String, Object> p) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : COMPACT) {
            if (p.containsKey(k)) {
                out.put(k, Json.copy(p.get(k)));
            }
        }
        out.put("review", overview(Json.str(p, "id")));
        return out;
    }

    // ---- lists, search, filters ----

    private Reply productList(Call c, boolean search, boolean v2) {
        Map<String, Object> body = c.json();
        String category = AccountHandler.first(body, "categoryId");
        String query = AccountHandler.first(body, "query", "keyword");
        if (search && (query == null || query.trim().isEmpty())) {
            return AccountHandler.error(400, "Please enter a search term");
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> p : store.products()) {
            if (Json.bool(p, "hidden")) {
                continue;
            }
            if (!search && category != null && !"0".equals(category) && !inCategory(p, category)) {
                continue;
            }
            if (query != null && !matches(p, query)) {
                continue;
            }
            found.add(p);
        }
        Map<String, String> filters = filters(body);
        List<Map<String, Object>> filtered = new ArrayList<>();
        for (Map<String, Object> p : found) {
            if (passes(p, filters, null)) {
                filtered.add(p);
            }
        }
        String sortBy = AccountHandler.first(body, "sortBy");
        if (sortBy == null) {
            sortBy = "position";
        }
        String direction = "desc".equalsIgnoreCase(AccountHandler.first(body, "sortDirection")) ? "desc" : "asc";
        Comparator<Map<String, Object>> order;
        if ("name".equals(sortBy) || "title".equals(sortBy)) {
            order = Comparator.comparing(p -> Json.str(p, "title").toLowerCase(Locale.ROOT));
        } else if ("price".equals(sortBy)) {
            order = Comparator.comparingDouble(p -> Json.num(p, "finalPrice", 0));
        } else {
            sortBy = "position";
            order = null;
        }
        if (order != null) {
            filtered.sort("desc".equals(direction) ? order.reversed() : order);
        } else if ("desc".equals(direction)) {
            java.util.Collections.reverse(filtered);
        }
        int pageSize = (int) Json.num(body, "pageSize", 20);
        if (pageSize <= 0) {
            pageSize = 20;
        }
        int lastPage = Math.max(1, (filtered.size() + pageSize - 1) / pageSize);
        int page = Math.max(1, (int) Json.num(body, "pageNumber", 1));
        List<Object> products = new ArrayList<>();
        for (int i = (page - 1) * pageSize; i < Math.min(filtered.size(), page * pageSize); i++) {
            products.add(v2 ? compact(filtered.get(i)) : full(filtered.get(i)));
        }
        List<Object> orders = new ArrayList<>();
        for (String[] o : new String[][]{{"position", "Position"}, {"name", "Name"}, {"price", "Price"}}) {
            orders.add(Json.obj("key", o[0], "name", o[1], "selected", o[0].equals(sortBy)));
        }
        Map<String, Object> sortOpt = Json.obj("currentPageNum", page, "currentPageSize", pageSize,
                "lastPageNum", lastPage, "orders", orders, "selectedDirection", direction,
                "timeStamp", System.currentTimeMillis());
        List<Object> navigations = navigations(found, filters);
        return Reply.json(v2
                ? Json.obj("products", products, "navigations", navigations, "sortOpt", sortOpt)
                : Json.obj("products", products, "navigations", navigations, "sortOpt", sortOpt,
                        "lastUpdated", System.currentTimeMillis()));
    }

    private static boolean inCategory(Map<String, Object> p, String category) {
        for (Object c : Json.list(p, "categories")) {
            if (Json.text(c).equals(category)) {
                return true;
            }
        }
        return false;
    }

    /** Every word of the query in the title, description or SKU. */
    private static boolean matches(Map<String, Object> p, String query) {
        String text = (Json.str(p, "title") + " " + Json.str(p, "description") + " " + Json.str(p, "sku"))
                .toLowerCase(Locale.ROOT);
        for (String word : query.toLowerCase(Locale.ROOT).trim().split("\\s+")) {
            if (!text.contains(word)) {
                return false;
            }
        }
        return true;
    }

    /** The chosen filters, sent as a map ("filters") or as name/value pairs ("filters2"). */
    private static Map<String, String> filters(Map<String, Object> body) {
        Map<String, String> out = new LinkedHashMap<>();
        for (String key : new String[]{"filters", "filtersData"}) {
            Map<String, Object> m = Json.map(body, key);
            if (m != null) {
                for (Map.Entry<String, Object> e : m.entrySet()) {
                    out.put(e.getKey(), String.valueOf(e.getValue()));
                }
            }
        }
        for (String key : new String[]{"filters2", "filters2Data"}) {
            for (Map<String, Object> pair : Json.maps(body, key)) {
                String name = AccountHandler.first(pair, "name", "key");
                if (name != null) {
                    out.put(name, Json.str(pair, "value"));
                }
            }
        }
        return out;
    }

    /** Whether a product passes every filter but the one named in skip ("price" takes "10-20"). */
    private static boolean passes(Map<String, Object> p, Map<String, String> filters, String skip) {
        for (Map.Entry<String, String> f : filters.entrySet()) {
            if (f.getKey().equals(skip)) {
                continue;
            }
            if ("price".equals(f.getKey())) {
                String[] range = f.getValue().split("-", -1);
                double price = Json.num(p, "finalPrice", 0);
                double from = range[0].isEmpty() ? 0 : Double.parseDouble(range[0]);
                double to = range.length < 2 || range[1].isEmpty() ? Double.MAX_VALUE : Double.parseDouble(range[1]);
                if (price < from || price >= to) {
                    return false;
                }
            } else if (!f.getValue().equals(Json.str(p, "attributes." + f.getKey()))) {
                return false;
            }
        }
        return true;
    }

    /** Layered navigation: each filterable attribute's values with their product counts. */
    private List<Object> navigations(List<Map<String, Object>> products, Map<String, String> filters) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> attr : Json.maps(store.shop, "filterableAttributes")) {
            String key = Json.str(attr, "key");
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (Map<String, Object> p : products) {
                String value = "price".equals(key) ? priceBand(Json.num(p, "finalPrice", 0))
                        : Json.str(p, "attributes." + key);
                if (value != null && passes(p, filters, key)) {
                    counts.merge(value, 1, Integer::sum);
                }
            }
            if (counts.isEmpty()) {
                continue;
            }
            List<Object> items = new ArrayList<>();
            for (Map.Entry<String, Integer> e : counts.entrySet()) {
                String label = "price".equals(key) ? e.getKey().replace("-", " - ") : e.getKey();
                items.add(Json.obj("value", e.getKey(), "label", label, "count", e.getValue()));
            }
            out.add(Json.obj("key", key, "title", attr.get("title"), "items", items));
        }
        return out;
    }

    private static String priceBand(double price) {
        int from = (int) (Math.floor(price / 50) * 50);
        return from + "-" + (from + 50);
    }

    private Reply suggestions(Call c) {
        String query = AccountHandler.first(c.json(), "query");
        List<Object> keywords = new ArrayList<>();
        if (query != null && query.trim().length() > 0) {
            String q = query.trim().toLowerCase(Locale.ROOT);
            for (Map<String, Object> p : store.products()) {
                String title = Json.str(p, "title");
                if (!Json.bool(p, "hidden") && title.toLowerCase(Locale.ROOT).contains(q) && keywords.size() < 10) {
                    keywords.add(title);
                }
            }
        }
        return Reply.json(Json.obj("keywords", keywords));
    }

    // ---- one product ----

    private Reply details(Call c) {
        Map<String, Object> p = store.product(AccountHandler.first(c.json(), "productId"));
        if (p == null) {
            return AccountHandler.error(404, "This product is no longer available");
        }
        Map<String, Object> product = full(p);
        if ("bundle".equals(Json.str(p, "type"))) {
            // the page adds the chosen selections to the bundle's own price: the range it can cost
            // is for lists only
            product.remove("fromPrice");
            product.remove("toPrice");
        }
        return Reply.json(Json.obj("product", product));
    }

    /** A configurable product with one child chosen: the child's price, stock and image. */
    private Reply reload(Call c) {
        Map<String, Object> body = c.json();
        Map<String, Object> p = store.product(AccountHandler.first(body, "product.id"));
        if (p == null) {
            return AccountHandler.error(404, "This product is no longer available");
        }
        Map<String, Object> selection = Json.map(body, "product.selection");
        Map<String, Object> product = full(p);
        String childId = c.group(1);
        for (Map<String, Object> child : Json.maps(p, "associatedProducts")) {
            if (Json.str(child, "id").equals(childId)) {
                for (String k : new String[]{"finalPrice", "basePrice", "special_price", "saleable", "image",
                        "stockLevelInfo"}) {
                    if (child.containsKey(k)) {
                        product.put(k, Json.copy(child.get(k)));
                    }
                }
            }
        }
        Map<String, Object> itemSelection = selection == null ? new LinkedHashMap<String, Object>() : Json.copy(selection);
        double qty = Json.num(itemSelection, "qty", 1);
        double unit = store.unitPrice(p, selection);
        itemSelection.put("qty", (int) qty);
        itemSelection.put("price", Store.round(unit));
        itemSelection.put("totalPrice", Store.round(unit * qty));
        return Reply.json(Json.obj("product", product, "itemSelection", itemSelection));
    }

    private Reply linked(Call c) {
        String kind = c.group(2);
        String key = "related".equals(kind) ? "related" : "up_sell".equals(kind) ? "upSell" : "crossSell";
        List<String> ids = new ArrayList<>();
        if ("cross_sell".equals(kind)) {
            // cross-sells of everything in the caller's cart, the cart's own products left out
            Map<String, Object> cart = CartHandler.cartOf(store, c.query.get("deviceKey"),
                    c.query.get("ticket"));
            List<String> inCart = new ArrayList<>();
            if (cart != null) {
                for (Map<String, Object> line : Json.maps(cart, "lines")) {
                    inCart.add(Json.str(line, "productId"));
                }
            }
            for (String id : inCart) {
                Map<String, Object> p = store.product(id);
                for (Object o : p == null ? new ArrayList<>() : Json.list(p, key)) {
                    String other = Json.text(o);
                    if (!inCart.contains(other) && !ids.contains(other)) {
                        ids.add(other);
                    }
                }
            }
        } else {
            Map<String, Object> p = store.product(c.group(1));
            if (p == null) {
                return AccountHandler.error(404, "This product is no longer available");
            }
            for (Object o : Json.list(p, key)) {
                ids.add(Json.text(o));
            }
        }
        List<Object> products = new ArrayList<>();
        for (String id : ids) {
            Map<String, Object> p = store.product(id);
            if (p != null && Json.bool(p, "saleable")) {
                products.add(full(p));
            }
        }
        return Reply.json(Json.obj("products", products));
    }

    private Reply lookBookPage(Call c) {
        Map<String, Object> page = Json.map(store.shop, "lookbooks." + c.group(1) + ".pages." + c.group(2));
        if (page == null) {
            return AccountHandler.error(404, "This look is no longer available");
        }
        List<Object> products = new ArrayList<>();
        for (Object id : Json.list(page, "products")) {
            Map<String, Object> p = store.product(Json.text(id));
            if (p != null) {
                products.add(compact(p));
            }
        }
        return Reply.json(Json.obj("products", products));
    }

    // ---- reviews ----

    private Reply reviewForm(Call c) {
        if (store.product(c.group(1)) == null) {
            return AccountHandler.error(404, "This product is no longer available");
        }
        return Reply.json(Json.obj("allowGuestReview", Json.bool(store.shop, "reviews.allowGuestReview"),
                "reviews", Json.copy(Json.list(store.shop, "reviews.form"))));
    }

    private Reply reviewList(Call c) {
        String id = c.group(1);
        if (store.product(id) == null) {
            return AccountHandler.error(404, "This product is no longer available");
        }
        List<Object> reviews = new ArrayList<>();
        List<Map<String, Object>> stored = store.reviews.get(id);
        if (stored != null) {
            for (int i = stored.size() - 1; i >= 0; i--) {
                reviews.add(Json.copy(stored.get(i)));
            }
        }
        return Reply.json(Json.obj("overviews", ratingOverviews(id), "reviews", reviews));
    }

    /** Per rating of the form: the average percent and the number of reviews. */
    private List<Object> ratingOverviews(String productId) {
        List<Object> out = new ArrayList<>();
        List<Map<String, Object>> stored = store.reviews.get(productId);
        for (Map<String, Object> item : Json.maps(store.shop, "reviews.form")) {
            if (!"radio".equals(Json.str(item, "type"))) {
                continue;
            }
            double sum = 0;
            int n = 0;
            for (Map<String, Object> review : stored == null ? new ArrayList<Map<String, Object>>() : stored) {
                for (Map<String, Object> answer : Json.maps(review, "items")) {
                    if (Json.str(answer, "code").equals(Json.str(item, "code"))) {
                        sum += Json.num(answer, "percent", 0);
                        n++;
                    }
                }
            }
            Map<String, Object> o = Json.obj("id", item.get("id"), "code", item.get("code"),
                    "title", item.get("title"), "type", item.get("type"), "values", Json.copy(item.get("values")),
                    "percent", n == 0 ? 0 : (int) Math.round(sum / n), "reviewCounter", n);
            out.add(o);
        }
        return out;
    }

    /** The overview shown with a product: the first rating's average and the review count. */
    private Map<String, Object> overview(String productId) {
        List<Object> ratings = ratingOverviews(productId);
        if (ratings.isEmpty()) {
            return null;
        }
        return Json.copy(Json.maps(Json.obj("r", ratings), "r").get(0));
    }

    private Reply submitReview(Call c) {
        String id = c.group(1);
        if (store.product(id) == null) {
            return AccountHandler.error(404, "This product is no longer available");
        }
        Map<String, Object> body = c.json();
        Map<String, Object> customer = store.customerByTicket(AccountHandler.first(body, "userAuth.authToken"));
        if (customer == null && !Json.bool(store.shop, "reviews.allowGuestReview")) {
            return AccountHandler.error(401, "Please log in to write a review");
        }
        Map<String, Map<String, Object>> answers = new LinkedHashMap<>();
        for (Map<String, Object> a : Json.maps(body, "reviews")) {
            answers.put(AccountHandler.first(a, "code", "id"), a);
        }
        List<Object> items = new ArrayList<>();
        String reviewer = customer == null ? "Guest" : Json.str(customer, "firstname");
        for (Map<String, Object> field : Json.maps(store.shop, "reviews.form")) {
            String code = Json.str(field, "code");
            Map<String, Object> a = answers.get(code);
            if (a == null) {
                a = answers.get(Json.str(field, "id"));
            }
            String value = a == null ? null : answer(a);
            if (Json.bool(field, "required") && (value == null || value.trim().isEmpty())) {
                return AccountHandler.error(400, Json.str(field, "title") + " is required");
            }
            if (value == null) {
                continue;
            }
            // kept as the app sent it, with what it left out taken from the form
            Map<String, Object> item = Json.copy(a);
            for (String key : new String[] {"id", "code", "title", "type", "values"}) {
                if (!item.containsKey(key) && field.containsKey(key)) {
                    item.put(key, Json.copy(field.get(key)));
                }
            }
            if ("radio".equals(Json.str(field, "type"))) {
                int max = Math.max(1, Json.list(field, "values").size());
                int stars = ratingValue(field, value);
                if (stars < 1 || stars > max) {
                    return AccountHandler.error(400, "Please rate " + Json.str(field, "title"));
                }
                item.put("percent", stars * 100 / max);
            }
            if ("nickname".equals(code)) {
                reviewer = value;
            }
            items.add(item);
        }
        Map<String, Object> review = Json.obj("reviewer", reviewer, "reviewDate", Store.now(), "items", items);
        // In this stub a submitted review is stored and listed at once, whereas Magento keeps
        // reviews sent from the storefront pending until they are approved.
        store.reviews.computeIfAbsent(id, k -> new ArrayList<>()).add(review);
        return Reply.json(Json.obj("success", AccountHandler.success("Your review has been accepted")));
    }

    private static String answer(Map<String, Object> a) {
        return AccountHandler.first(a, "selected");
    }

    /** A rating answer is one of the rating's values (one per star) or a star count. */
    private static int ratingValue(Map<String, Object> field, String answer) {
        List<Object> values = Json.list(field, "values");
        for (int i = 0; i < values.size(); i++) {
            if (answer.equals(Json.text(values.get(i)))) {
                return i + 1;
            }
        }
        try {
            return (int) Double.parseDouble(answer);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
