// Part of the stand-in backend (see StubServer): the records it holds, per collection (a path's
// resource, e.g. "workbill/bill" for workbill/bill/addBill, .../getPoolBillList, .../detail).
// Seeded from stubs/server/data/records/*.json ({"collection": [records]}); the app's saves add or
// merge records; lists, pages, details and counts are answered from them, filtered by the request's fields.
package com.czt.saas.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

final class Store {
    private static final Pattern DELETE = Pattern.compile("(?i)^del.*|.*(delete|remove).*");
    private static final Pattern CREATE = Pattern.compile("(?i)^(add|save|create|submit|upload|apply|insert|commit|register|sign|punch|report|exchange|pay).*");
    private static final Pattern UPDATE = Pattern.compile("(?i)^(update|edit|modify|set|change|reset|bind).*");
    private static final Pattern COUNT = Pattern.compile("(?i).*(num|count|quantity|total).*");
    private static final Pattern READ = Pattern.compile("(?i)^(get|query|find|load|list|page|search|detail|info|tree|select|statistic|my|all|look|exists|fetch|recent|today|current|show|by|calculate|download).*");
    private static final Pattern ACTION = Pattern.compile("(?i)^(cancel|revoke|confirm|close|start|begin|finish|complete|receive|deliver|scramble|dispatch|transfer|audit|approve).*");
    private static final Pattern LISTISH = Pattern.compile("(?i).*(list|page|tree|all|records|search|users|staff).*");
    /** Path words that qualify a call (list/app/backlog) rather than name a resource. */
    private static final Set<String> QUALIFIERS = new HashSet<>(Arrays.asList("list", "app", "page", "batch", "byid", "new", "backlog", "internal", "detail", "info", "all", "summary", "range", "afresh", "unconfirmed", "more"));
    private static final Set<String> VERBS = new HashSet<>(Arrays.asList("save", "add", "update", "delete", "remove", "create", "submit", "cancel", "audit", "statistic"));
    private static final Set<String> PAGE = new HashSet<>(Arrays.asList("pageNum", "page", "current", "currentPage", "pageIndex", "pageNo"));
    private static final Set<String> SIZE = new HashSet<>(Arrays.asList("pageSize", "size", "limit", "rows"));
    private static final Set<String> IGNORED = new HashSet<>(Arrays.asList("sort", "order", "orderBy", "source", "os", "clientType", "token", "access_token"));
    /** A raw scanned code: its two-digit kind prefix and the code (02:PT-001). */
    private static final Pattern SCANNED = Pattern.compile("\\d{2}:.+");
    private static final Set<String> KEYWORDS = new HashSet<>(Arrays.asList("keyword", "keyWord", "keywords", "search", "searchKey", "searchValue", "searchText", "queryKey", "key", "nameorcode", "nameOrCode"));

    final Contract contract;
    final JsonArray users, clients, modules;
    private final Map<String, String> aliases = new LinkedHashMap<>();
    /** Per-call rules (calls.json), by path: "collection" it uses, "where" its records must hold, "set" what the call writes,
     *  "idAs" where a created record also holds its id, "all" an action on every record holding "where", "result" what a passed check answers,
     *  "compute" a calculation the server does (Amounts, Durations, {"sum": "rows.field"}), "toggle" flags an action flips, "counts" {field: collection or {collection, where} or a nested group of counts} an object of record counts, "rename" {request field: record field},
     *  "shape" list / page / one for a call outside the Retrofit services, "lift" a request object whose fields the record also holds, "by" a field naming the record, "type" the bean a lite-http caller parses,
     *  "into" the list field of an owning record that created records join, "of" {collection, field} a read of the records another record lists by id,
     *  "nest" the list field of an object answer holding an action's records, "urls" {record field: request field of file ids} the files' urls,
     *  "within" the nested list fields holding the record an action names, "items" {request list: "record list.key"} sent items merged into the record's,
     *  "lists" {list field of a page: where} the records that list holds,
     *  "lines" {field, of, by, total} a JSON array body that is the lines of one created record (an order's goods), each the "of" record its "by" field names,
     *  "total" {record field: "a*b"} the lines' sum of a times b the record holds (an order's points to pay);
     *  "absent" {field: value} a request without the field asks for records holding that value (a question's answers, not replies to them: parentId ""),
     *  "join" {collection, key} each answered record with the fields of the record of that collection its key names (a user's answer as its question),
     *  or with that record under the field "as" names (a stock-take line's fixedAsset);
     *  "from" {collection, key, fields} a created record also holds these fields of the record of that collection its key names (a package's name on a bill made from it);
     *  "tally" {answer field: record field} the answer also holds the number of its records per value of that field (certificates by state);
     *  "mark" [{collection, ids: "request list.field", set}] after a create or action, the records of that collection the list's items name get "set" (a scrapped asset's status),
     *  or with ids a request field, those whose id (or "key" field) it holds (a taken bill and its lines);
     *  a dotted record field in "where" / "rename" ("heatStat.heatOperation.collectionStatus") names a field of its nested objects,
     *  "owners" {collection, field, key} the records owning the answer's ones, each holding them,
     *  "per" {each, field, of, id, name, rate, sum} a list of "counts" objects, one per id the request lists in "each" (a,b), over the records
     *  whose "field" holds it, with that id under "id" and its "of" record's name under "name", "rate" {field: "part/whole"} a percentage
     *  of two of its counts, "sum" {field: "collection.field"} the total of a number field over that id's records;
     *  "any" {number: {collection, where}} the sum, as text, of the numbers whose collection holds a record of "where" (a user's lists with records);
     *  "copy" [{from, by, in, set}] after a create, the record (or each item of its list "in") gets "set" {field: field} from the "from" record
     *  whose id its "by" field holds, or without "from" from its own fields (a bill line's goods name, a warehouse's name);
     *  "code" {of, by} a create's blank "code" made by the rule of "of" holding the fields of the request object "by": its codeText, the date
     *  as codeModule and the rule's next serial of codeLength digits, joined by splitStr (RK-20261201-0001);
     *  "idAs" may list several fields (an order's orderId and orderNumber); a "set" value of several "{field}" parts is the request's fields joined
     *  (an address of its parts), left out when the request lacks one; "all" a field name: on every record holding "where" and the request's value of that field (a bill's assets);
     *  "add" [{collection, where, field, by}] after a create, update or action, the records of that collection holding "where" ("{field}" the acted record's,
     *  else the user's) get their number "field" raised by "by", a number or "-field" less the acted record's (a paid order's points off the user's credit, an exam's attempt);
     *  "done" {of, key, state, where, set}: once each value of "key" in the lists of the "of" record holding the request's has a record of the user's in this
     *  collection holding "state" (each courseware of a course passed), the created records get "set" if that record holds "where" (a course with an exam: to be examined);
     *  "group" {field, by, lists, text, each}: the answer is an object listing the records in "field" grouped by each "by" field in turn, a group's records
     *  under its "lists" name, with "text" {field: template} over all records and "each" {field: template} one text per first-level group
     *  ({count} the records, {groups} the groups, {<by field>} the group's value: a reserve's materials per plan and building);
     *  "envelope": "result" the answer also holds result "success" / "fail" (a lite-http caller reading the older result form: a suggestion);
     *  "track" {collection, key, set} after an action, a record of that collection for each acted-on record, naming it in "key", with "set"
     *  ({field} from the request, else the user's; {now}) (a work order's log entry of the step);
     *  "count" {answer field: where} the answer also holds the number of the call's records (its "where", not the request's filter) holding that where
     *  (a to-do list's orders to supervise). */
    private final Map<String, JsonObject> calls = new HashMap<>();
    private final Map<String, List<JsonObject>> collections = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private long nextId = 100000;
    /** The rule of the call being answered, for "lists". */
    private JsonObject rule;

    Store(File dir, Contract contract) throws IOException {
        this.contract = contract;
        users = read(new File(dir, "users.json")).getAsJsonArray();
        clients = read(new File(dir, "clients.json")).getAsJsonArray();
        modules = read(new File(dir, "modules.json")).getAsJsonArray();
        File alias = new File(dir, "collections.json");
        if (alias.exists())
            for (Map.Entry<String, JsonElement> e : read(alias).getAsJsonObject().entrySet()) aliases.put(e.getKey(), e.getValue().getAsString());
        File[] rules = dir.listFiles((d, n) -> n.startsWith("calls") && n.endsWith(".json"));  // calls.json, calls-<part>.json
        if (rules != null)
            for (File f : rules)
                for (Map.Entry<String, JsonElement> e : read(f).getAsJsonObject().entrySet()) calls.put(e.getKey(), e.getValue().getAsJsonObject());
        File[] seeds = new File(dir, "records").listFiles((d, n) -> n.endsWith(".json"));
        if (seeds != null) {
            Arrays.sort(seeds);
            for (File f : seeds)
                for (Map.Entry<String, JsonElement> e : read(f).getAsJsonObject().entrySet())
                    for (JsonElement r : e.getValue().getAsJsonArray()) put(e.getKey(), r.getAsJsonObject(), null);
        }
        // seed files (documents the app downloads): data/files/<part>/<name>, served under files/<part>/<name>
        File[] parts = new File(dir, "files").listFiles(File::isDirectory);
        if (parts != null)
            for (File part : parts)
                for (File f : part.listFiles(File::isFile)) files.put(part.getName() + "/" + f.getName(), Files.readAllBytes(f.toPath()));
    }

    private static JsonElement read(File f) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
    }

    /** The menu tree the user is granted: modules.json, narrowed to the user's "menus" paths if listed. */
    synchronized JsonArray modulesFor(JsonObject user) {
        Set<String> granted = new HashSet<>();
        if (user.has("menus")) for (JsonElement p : user.getAsJsonArray("menus")) granted.add(p.getAsString());
        JsonArray out = new JsonArray();
        for (JsonElement m : modules) {
            JsonObject module = m.getAsJsonObject().deepCopy();
            JsonArray menus = new JsonArray();
            for (JsonElement menu : module.getAsJsonArray("menus"))
                if (granted.isEmpty() || granted.contains(StubServer.str(menu.getAsJsonObject(), "path"))) menus.add(menu);
            module.add("menus", menus);
            if (menus.size() > 0) out.add(module);
        }
        return out;
    }

    synchronized byte[] file(String id) {
        return files.get(id);
    }

    /** The data part of the answer to one call. */
    synchronized JsonElement answer(StubServer.Request req, Contract.Endpoint ep, JsonObject user, String baseUrl) {
        String path = req.path;
        if (ep != null && ep.template != null) {
            // GET resource/{id}: the path's last part is the value of the template's variable
            String[] names = ep.path.split("/"), values = path.split("/");
            for (int i = 0; i < names.length && i < values.length; i++)
                if (names[i].startsWith("{")) req.params.addProperty(names[i].replaceAll("[{}]", ""), values[i]);
            path = ep.path.substring(0, ep.path.indexOf("/{"));
        }
        // collection = the path up to its trailing action words: workbill/bill + getPoolBillList,
        // check/procedure/times + list/app/backlog, userauth/module + save/commonlyUsedModules
        String[] segs = path.split("/");
        int at = segs.length - 1;
        String last = segs[at];
        if (contract.isResource(path) && !actionWord(last)) at = segs.length;
        while (at > 1 && at < segs.length && actionWord(segs[at - 1])) at--;
        String collection = String.join("/", Arrays.copyOfRange(segs, 0, at));
        String verb = String.join("/", Arrays.copyOfRange(segs, at, segs.length));
        for (Map.Entry<String, String> a : aliases.entrySet())
            if (collection.equals(a.getKey())) collection = a.getValue();
        JsonObject call = calls.get(path);
        rule = call;
        JsonObject where = new JsonObject();
        String forced = "";
        if (call != null) {
            if (call.has("collection")) collection = call.get("collection").getAsString();
            if (call.has("where")) where = ofUser(call.getAsJsonObject("where"), user);
            // "id": the request field naming the record (recordId, approvalId) when its name does not
            if (call.has("id") && req.params.has(call.get("id").getAsString())) req.params.add("id", req.params.get(call.get("id").getAsString()));
            // "rename": request fields the record holds under another name (a task's feedback concent -> finishcontent)
            if (call.has("rename"))
                for (Map.Entry<String, JsonElement> e : call.getAsJsonObject("rename").entrySet())
                    if (req.params.has(e.getKey())) req.params.add(e.getValue().getAsString(), req.params.remove(e.getKey()));
            // "absent": a request without the field (after "rename": a tree's root level, its nodes of parentId "0") asks for records holding that value
            if (call.has("absent"))
                for (Map.Entry<String, JsonElement> e : call.getAsJsonObject("absent").entrySet()) if (!req.params.has(e.getKey())) where.add(e.getKey(), e.getValue());
            // "by": a request field that names its record by the record's own field of that name (copyRecordId)
            if (call.has("by"))
                for (JsonObject r : records(collection))
                    if (equal(r.get(call.get("by").getAsString()), req.param(call.get("by").getAsString()))) req.params.add("id", r.get("id"));
            // "from": a created record also holds these fields (a,b) of the record of that collection its key field names
            if (call.has("from"))
                for (JsonObject r : records(call.getAsJsonObject("from").get("collection").getAsString()))
                    if (equal(r.get("id"), req.param(call.getAsJsonObject("from").get("key").getAsString())))
                        for (String f : call.getAsJsonObject("from").get("fields").getAsString().split(",")) if (r.has(f) && !req.params.has(f)) req.params.add(f, r.get(f));
            // "lift": a request object whose fields the record also holds at its top level (a month plan's monthPlan)
            // (a form or multipart field holding the object's JSON text too)
            if (call.has("lift") && req.params.has(call.get("lift").getAsString()) && req.params.get(call.get("lift").getAsString()).isJsonPrimitive()
                    && req.params.get(call.get("lift").getAsString()).getAsString().startsWith("{"))
                req.params.add(call.get("lift").getAsString(), JsonParser.parseString(req.params.get(call.get("lift").getAsString()).getAsString()));
            if (call.has("lift") && req.params.has(call.get("lift").getAsString()) && req.params.get(call.get("lift").getAsString()).isJsonObject())
                for (Map.Entry<String, JsonElement> e : req.params.getAsJsonObject(call.get("lift").getAsString()).entrySet())
                    if (!req.params.has(e.getKey())) req.params.add(e.getKey(), e.getValue());
            // "lines": the array body's lines become items of one record's "field": the "of" record a line's "by" field names,
            // with the line's fields (through "rename") over it (an exchanged commodity and its quantity)
            if (call.has("lines") && req.batch != null) {
                JsonObject lines = call.getAsJsonObject("lines");
                String by = lines.get("by").getAsString();
                JsonObject rename = call.has("rename") ? call.getAsJsonObject("rename") : new JsonObject();
                JsonArray items = new JsonArray();
                for (JsonElement l : req.batch) {
                    JsonObject item = new JsonObject();
                    for (JsonObject r : records(lines.get("of").getAsString()))
                        if (equal(r.get(by), StubServer.str(l.getAsJsonObject(), by))) merge(item, r, null);
                    for (Map.Entry<String, JsonElement> e : l.getAsJsonObject().entrySet())
                        item.add(rename.has(e.getKey()) ? rename.get(e.getKey()).getAsString() : e.getKey(), e.getValue());
                    items.add(item);
                }
                if (lines.has("total"))
                    for (Map.Entry<String, JsonElement> t : lines.getAsJsonObject("total").entrySet()) {
                        BigDecimal total = BigDecimal.ZERO;
                        for (JsonElement i : items) {
                            BigDecimal product = BigDecimal.ONE;
                            for (String f : t.getValue().getAsString().split("\\*")) product = product.multiply(new BigDecimal(StubServer.str(i.getAsJsonObject(), f)));
                            total = total.add(product);
                        }
                        req.params.addProperty(t.getKey(), total);
                    }
                req.params.add(lines.get("field").getAsString(), items);
                req.batch = null;
            }
            if (call.has("set")) for (Map.Entry<String, JsonElement> e : ofRequest(call, req.params, user).entrySet()) req.params.add(e.getKey(), e.getValue());
            if (call.has("code") && req.params.get(call.getAsJsonObject("code").get("by").getAsString()) instanceof JsonObject
                    && StubServer.str(req.params, "code").isEmpty()) req.params.addProperty("code", code(call.getAsJsonObject("code"), req.params));
            // a JSON array body: each of its records takes "set", from its own fields (an uploaded task finished when all its points are)
            if (call.has("set") && req.batch != null)
                for (JsonElement r : req.batch) if (r.isJsonObject()) merge(r.getAsJsonObject(), ofRequest(call, r.getAsJsonObject(), user), null);
            // "urls": {record field: request field listing uploaded file ids}: the record also holds those files' urls
            // (an alarm's photos); "field[0]" the first one's url alone (its cover)
            if (call.has("urls"))
                for (Map.Entry<String, JsonElement> e : call.getAsJsonObject("urls").entrySet()) {
                    String from = e.getValue().getAsString().replace("[0]", "");
                    if (!req.params.has(from)) continue;
                    List<String> ids = Arrays.asList(StubServer.str(req.params, from).replaceAll("[\\[\\]\"\\s]", "").split(","));
                    JsonArray urls = new JsonArray();
                    for (JsonObject f : records("filedoc/file/doc")) if (ids.contains(StubServer.str(f, "id"))) urls.add(f.get("url"));
                    boolean first = e.getValue().getAsString().endsWith("[0]");
                    req.params.add(e.getKey(), !first ? urls : urls.size() > 0 ? urls.get(0) : new JsonPrimitive(""));
                }
            // "items": {request list: "record list.key"}: each sent item merges into the named record's item of the same key
            // (an evaluation's task scores into its tasks), rather than being stored beside them
            if (call.has("items"))
                for (Map.Entry<String, JsonElement> e : call.getAsJsonObject("items").entrySet()) {
                    String[] to = e.getValue().getAsString().split("\\.");
                    List<JsonObject> named = byId(collection, req.params);
                    JsonElement sent = req.params.remove(e.getKey());
                    if (named.isEmpty() || sent == null || !sent.isJsonArray() || !named.get(0).has(to[0])) continue;
                    JsonArray list = named.get(0).getAsJsonArray(to[0]).deepCopy();
                    for (JsonElement item : list)
                        for (JsonElement one : sent.getAsJsonArray())
                            if (StubServer.str(item.getAsJsonObject(), to[1]).equals(StubServer.str(one.getAsJsonObject(), to[1])))
                                merge(item.getAsJsonObject(), one.getAsJsonObject(), null);
                    req.params.add(to[0], list);
                }
            // "op": read / create / update / delete / action, where the path's verb misleads (punchData, deliver)
            if (call.has("op")) forced = call.get("op").getAsString();
        }
        if (call != null && call.has("compute")) {
            // {"sum": "rows.field"}: the total of one field over a list the request sends (an evaluation's task scores)
            if (call.get("compute").isJsonObject()) return sum(req.params, call.getAsJsonObject("compute").get("sum").getAsString());
            return "duration".equals(call.get("compute").getAsString()) ? Durations.compute(req.params) : Amounts.compute(req.params);
        }
        // "any" {number: {collection, where}}: the sum of the numbers whose collection holds a record of "where", as text
        // (which of the user's lists hold records: "0" none, "1" the first, "2" the second, "3" both)
        if (call != null && call.has("any")) {
            int sum = 0;
            for (Map.Entry<String, JsonElement> e : call.getAsJsonObject("any").entrySet()) {
                JsonObject of = e.getValue().getAsJsonObject(), must = ofUser(of.getAsJsonObject("where"), user);
                for (JsonObject r : records(of.get("collection").getAsString())) if (holds(r, must)) { sum += Integer.parseInt(e.getKey()); break; }
            }
            return new JsonPrimitive(String.valueOf(sum));
        }
        if (call != null && call.has("per")) return per(call, req.params, user);
        if (call != null && call.has("counts")) return counts(call.getAsJsonObject("counts"), req.params, new JsonObject(), user);
        Type type = ep != null ? ep.data : null;
        // "type": the bean a call outside the Retrofit services (lite-http) is parsed into
        if (type == null && call != null && call.has("type")) {
            try {
                type = Class.forName(call.get("type").getAsString(), false, Store.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("stub server: no type " + call.get("type"), e);
            }
        }
        String op = "";
        for (String v : verb.split("/")) {
            if (DELETE.matcher(v).matches()) op = "delete";
            else if (CREATE.matcher(v).matches()) op = "create";
            else if (UPDATE.matcher(v).matches()) op = "update";
            if (!op.isEmpty()) break;
        }
        if (verb.isEmpty() && !"GET".equals(req.method) && (type == null || !Contract.isList(type) && !Contract.isBean(type)))
            op = "DELETE".equals(req.method) ? "delete" : "create";
        if (!forced.isEmpty()) op = forced.matches("create|update|delete") ? forced : "";

        if (op.equals("delete")) {
            List<JsonObject> gone = byId(collection, req.params);
            records(collection).removeAll(gone);
            return result(type, gone.size());
        }
        if (op.equals("create") || op.equals("update")) {
            List<JsonObject> saved = new ArrayList<>();
            JsonArray uploaded = upload(req, baseUrl);
            if ("filedoc/file/doc".equals(collection)) {
                for (JsonElement f : uploaded) saved.add(f.getAsJsonObject());
            } else {
                if (uploaded.size() > 0) req.params.add("files", uploaded);
                boolean create = op.equals("create");
                if (req.batch != null) {
                    for (JsonElement r : req.batch) if (r.isJsonObject()) saved.add(save(collection, r.getAsJsonObject(), create, user));
                } else if (req.params.size() > 0) {
                    saved.add(save(collection, req.params, create, user));
                }
                saved.removeAll(Collections.singleton(null));
            }
            // "idAs": the field under which the call's bean reads a created record's id (stockInBillId)
            if (call != null && call.has("idAs"))
                for (JsonElement as : call.get("idAs").isJsonArray() ? call.getAsJsonArray("idAs") : Collections.singletonList(call.get("idAs")))
                    for (JsonObject s : saved) s.add(as.getAsString(), s.get("id"));
            if (call != null && call.has("copy") && op.equals("create")) for (JsonObject s : saved) copy(call.getAsJsonArray("copy"), s);
            // "into": created records also join a list field of the records the request names ("emergency/alarm/debriefs")
            if (call != null && call.has("into") && op.equals("create")) {
                String into = call.get("into").getAsString(), owner = into.substring(0, into.lastIndexOf('/')), field = into.substring(owner.length() + 1);
                for (JsonObject r : records(owner)) {
                    if (!matches(r, req.params, owner)) continue;
                    if (!r.has(field) || !r.get(field).isJsonArray()) r.add(field, new JsonArray());
                    for (JsonObject s : saved) r.getAsJsonArray(field).add(s);
                }
            }
            if (call != null && call.has("mark")) mark(call.getAsJsonArray("mark"), req.params);
            if (call != null && call.has("add")) add(call.getAsJsonArray("add"), saved, user);
            if (call != null && call.has("done") && op.equals("create")) done(call.getAsJsonObject("done"), collection, req.params, saved, user);
            if (call != null && call.has("result")) return call.get("result");
            if (type != null && (Contract.isList(type) || Contract.isBean(type))) return fill(type, saved, req.params, true);
            return result(type, saved.isEmpty() ? "success" : StubServer.str(saved.get(0), "id"));
        }
        if (forced.equals("action") || forced.isEmpty() && type != null && !Contract.isNumber(type) && Contract.raw(type) != Boolean.class
                && !READ.matcher(verb).matches() && !"GET".equals(req.method) && !COUNT.matcher(verb).matches()) {
            // an action on a record (receiveBill, startBill, dispatch...): merge its fields into the record
            // "all": the action is on every record holding "where" (readAll), not on the one the request names;
            // given a field, on those also holding the request's value of it (a bill's assets)
            List<JsonObject> acted = byId(collection, req.params);
            // "within": "list.list": the record named is an item nested in these list fields of the collection's records (an evaluation's
            // department summaries)
            if (call != null && call.has("within")) acted = byId(nested(records(collection), call.get("within").getAsString()), collection, req.params);
            if (call != null && call.has("all")) {
                acted = new ArrayList<>();
                String of = call.get("all").isJsonPrimitive() && call.getAsJsonPrimitive("all").isString() ? call.get("all").getAsString() : null;
                for (JsonObject r : records(collection)) if (holds(r, where) && (of == null || equal(r.get(of), req.param(of)))) acted.add(r);
            }
            for (JsonObject r : acted) merge(r, req.params, collection);
            if (call != null && call.has("track")) track(call.getAsJsonObject("track"), acted, req.params, user);
            // "toggle": the flags the call flips on its record (collect, praise, follow)
            if (call != null && call.has("toggle"))
                for (JsonObject r : byId(collection, req.params))
                    for (JsonElement f : call.getAsJsonArray("toggle")) r.addProperty(f.getAsString(), !"true".equals(StubServer.str(r, f.getAsString())));
            if (call != null && call.has("mark")) mark(call.getAsJsonArray("mark"), req.params);
            if (call != null && call.has("add")) add(call.getAsJsonArray("add"), acted, user);
            // "result": what a check call answers once it passed (a bill's amount check: "SUCCESS")
            if (call != null && call.has("result")) return call.get("result");
            if (call != null && call.has("owners")) return owners(call.getAsJsonObject("owners"), acted, type);
            // "nest": the answer is an object holding the acted-on records in this list field (a started bill with its points)
            if (call != null && call.has("nest")) {
                JsonObject out = new JsonObject();
                JsonArray list = new JsonArray();
                for (JsonObject r : acted) list.add(r);
                out.add(call.get("nest").getAsString(), list);
                return type == null ? out : Contract.coerce(out, type, 0);
            }
            if (type == null || Contract.raw(type) == String.class || Contract.raw(type) == Object.class) return new JsonPrimitive("success");
        }
        List<JsonObject> matched = new ArrayList<>();
        if (call != null && call.has("of")) {
            // "of": {collection, field}: the records whose ids the record the request names lists in that field (an asset's docIds)
            JsonObject of = call.getAsJsonObject("of");
            Set<String> ids = new HashSet<>();
            for (JsonObject o : byId(of.get("collection").getAsString(), req.params)) {
                // a list of objects: the record's own items (a bill's lines)
                if (o.get(of.get("field").getAsString()) instanceof JsonArray) matched.addAll(nested(Collections.singletonList(o), of.get("field").getAsString()));
                ids.addAll(Arrays.asList(StubServer.str(o, of.get("field").getAsString()).replaceAll("[\\[\\]\"\\s]", "").split(",")));
            }
            for (JsonObject r : records(collection)) if (ids.contains(StubServer.str(r, "id"))) matched.add(r);
            return fill(type, matched, new JsonObject(), true);
        }
        for (JsonObject r : records(collection)) if (matches(r, req.params, collection) && holds(r, where)) matched.add(r);
        if (call != null && call.has("group")) return type == null ? group(call.getAsJsonObject("group"), matched) : Contract.coerce(group(call.getAsJsonObject("group"), matched), type, 0);
        Collections.reverse(matched);
        if (call != null && call.has("join")) matched = join(call.getAsJsonObject("join"), matched);
        if (call != null && call.has("owners")) return owners(call.getAsJsonObject("owners"), matched, type);
        String shape = call != null && call.has("shape") ? call.get("shape").getAsString() : "";
        if (type == null) {
            // a call outside the Retrofit services (lite-http): shape from the rule, else the path and the paging fields
            if (shape.equals("list")) return fill(List.class, matched, req.params, true);
            if (shape.equals("page")) return page(null, matched, req.params);
            if (shape.equals("one")) return matched.isEmpty() ? new JsonObject() : matched.get(0);
            if (COUNT.matcher(verb).matches()) return new JsonPrimitive(matched.size());
            if (paging(req.params, SIZE) > 0) return page(null, matched, req.params);
            if (LISTISH.matcher(verb).matches()) return fill(List.class, matched, req.params, true);
            return matched.isEmpty() ? new JsonObject() : matched.get(0);
        }
        if (Contract.raw(type) == String.class) {
            if (COUNT.matcher(verb).matches()) return new JsonPrimitive(String.valueOf(matched.size()));
            if (matched.isEmpty()) return new JsonPrimitive("");
            JsonObject first = matched.get(0);
            return first.has("value") ? first.get("value") : new JsonPrimitive(first.toString());
        }
        JsonElement out = fill(type, matched, req.params, LISTISH.matcher(verb).matches() || paging(req.params, SIZE) > 0 || shape.equals("page"));
        // "count" {answer field: where}: the answer also holds how many of the call's records (its "where", whatever the request
        // filters) hold that where (a to-do list's orders to supervise)
        if (call != null && call.has("count") && out instanceof JsonObject)
            for (Map.Entry<String, JsonElement> c : call.getAsJsonObject("count").entrySet()) {
                int n = 0;
                for (JsonObject r : records(collection)) if (holds(r, where) && holds(r, c.getValue().getAsJsonObject())) n++;
                ((JsonObject) out).addProperty(c.getKey(), n);
            }
        // "tally": the answer also counts its records by the values of a field (certificates by state)
        if (call != null && call.has("tally") && out instanceof JsonObject)
            for (Map.Entry<String, JsonElement> t : call.getAsJsonObject("tally").entrySet()) {
                JsonObject by = new JsonObject();
                for (JsonObject r : matched) {
                    String v = StubServer.str(r, t.getValue().getAsString());
                    by.addProperty(v, by.has(v) ? by.get(v).getAsInt() + 1 : 1);
                }
                ((JsonObject) out).add(t.getKey(), by);
            }
        return out;
    }

    /** "counts": record counts, each of the records holding "also" (per's id); an object without "collection" a group of counts
     *  under that field (a month's and a year's tasks). */
    private JsonObject counts(JsonObject rule, JsonObject params, JsonObject also, JsonObject user) {
        JsonObject counts = new JsonObject();
        for (Map.Entry<String, JsonElement> c : rule.entrySet()) {
            int n = 0;
            if (c.getValue().isJsonPrimitive()) {
                for (JsonObject r : records(c.getValue().getAsString())) if (holds(r, also)) n++;
                counts.addProperty(c.getKey(), n);
                continue;
            }
            // {"collection": ..., "where": {...}}: the records of the request's filter that hold "where" (bills by status)
            JsonObject of = c.getValue().getAsJsonObject();
            if (!of.has("collection")) {
                counts.add(c.getKey(), counts(of, params, also, user));
                continue;
            }
            JsonObject must = of.has("where") ? ofUser(of.getAsJsonObject("where"), user) : new JsonObject();
            String from = of.get("collection").getAsString();
            for (JsonObject r : records(from)) if (matches(r, params, from) && holds(r, must) && holds(r, also)) n++;
            counts.addProperty(c.getKey(), n);
        }
        return counts;
    }

    /** "per": the "counts" of each id the request lists (an organisation's check bills: total, finished, rate, score). */
    private JsonArray per(JsonObject call, JsonObject params, JsonObject user) {
        JsonObject per = call.getAsJsonObject("per");
        JsonArray out = new JsonArray();
        for (String id : StubServer.str(params, per.get("each").getAsString()).split(",")) {
            if (id.trim().isEmpty()) continue;
            JsonObject also = new JsonObject();
            also.addProperty(per.get("field").getAsString(), id.trim());
            JsonObject row = counts(call.getAsJsonObject("counts"), params, also, user);
            row.addProperty(per.get("id").getAsString(), id.trim());
            JsonElement name = name(records(per.get("of").getAsString()), id.trim());
            if (name != null) row.add(per.get("name").getAsString(), name);
            if (per.has("rate"))
                for (Map.Entry<String, JsonElement> e : per.getAsJsonObject("rate").entrySet()) {
                    String[] of = e.getValue().getAsString().split("/");
                    int whole = row.get(of[1]).getAsInt();
                    row.addProperty(e.getKey(), whole == 0 ? 0.0 : Math.round(row.get(of[0]).getAsInt() * 10000.0 / whole) / 100.0);
                }
            if (per.has("sum"))
                for (Map.Entry<String, JsonElement> e : per.getAsJsonObject("sum").entrySet()) {
                    String v = e.getValue().getAsString(), from = v.substring(0, v.lastIndexOf('.')), field = v.substring(from.length() + 1);
                    BigDecimal total = BigDecimal.ZERO;
                    for (JsonObject r : records(from))
                        if (holds(r, also) && r.get(field) instanceof JsonPrimitive && r.getAsJsonPrimitive(field).isNumber())
                            total = total.add(r.getAsJsonPrimitive(field).getAsBigDecimal());
                    row.addProperty(e.getKey(), total);
                }
            out.add(row);
        }
        return out;
    }

    /** The name of the record of this id among these records and the ones nested in their "child" (an organisation tree). */
    private static JsonElement name(Iterable<? extends JsonElement> in, String id) {
        for (JsonElement e : in) {
            JsonObject o = e.getAsJsonObject();
            if (equal(o.get("id"), id)) return o.get("name");
            JsonElement found = o.get("child") instanceof JsonArray ? name(o.getAsJsonArray("child"), id) : null;
            if (found != null) return found;
        }
        return null;
    }

    /** "owners" {collection, field, key}: the records owning these (a task of its equipment, by the equipment's key field), each holding them in field. */
    private JsonElement owners(JsonObject rule, List<JsonObject> owned, Type type) {
        JsonArray out = new JsonArray();
        for (JsonObject owner : records(rule.get("collection").getAsString())) {
            JsonArray held = new JsonArray();
            for (JsonObject r : owned) if (equal(r.get(rule.get("key").getAsString()), StubServer.str(owner, "id"))) held.add(r);
            if (held.size() == 0) continue;
            JsonObject copy = owner.deepCopy();
            copy.add(rule.get("field").getAsString(), held);
            out.add(type != null && Contract.isList(type) ? Contract.coerce(copy, Contract.elem(type), 0) : copy);
        }
        return out;
    }

    /** "mark": each {collection, ids: "list.field", set}: the records of that collection whose id an item of the request's list holds in that field get "set";
     *  ids a plain request field: those whose id, or "key" field, it holds (a,b) (a taken bill and its lines). */
    private void mark(JsonArray marks, JsonObject params) {
        for (JsonElement m : marks) {
            String[] ids = m.getAsJsonObject().get("ids").getAsString().split("\\.");
            if (ids.length == 1 && !StubServer.str(params, ids[0]).isEmpty())
                for (JsonObject r : records(m.getAsJsonObject().get("collection").getAsString()))
                    if (equal(r.get(m.getAsJsonObject().has("key") ? m.getAsJsonObject().get("key").getAsString() : "id"), StubServer.str(params, ids[0])))
                        merge(r, m.getAsJsonObject().getAsJsonObject("set"), null);
            if (ids.length == 1 || !params.has(ids[0]) || !params.get(ids[0]).isJsonArray()) continue;
            for (JsonElement item : params.getAsJsonArray(ids[0]))
                for (JsonObject r : records(m.getAsJsonObject().get("collection").getAsString()))
                    if (equal(r.get("id"), StubServer.str(item.getAsJsonObject(), ids[1]))) merge(r, m.getAsJsonObject().getAsJsonObject("set"), null);
        }
    }

    /** "copy": each {from, by, in, set}: the record, or each item of its list "in", gets "set" {field: field} of the "from" record
     *  whose id its "by" field holds (a line's goods name), or without "from" of its own fields (a line's amountTax as taxAmount). */
    private void copy(JsonArray copies, JsonObject record) {
        for (JsonElement c : copies) {
            JsonObject rule = c.getAsJsonObject();
            List<JsonObject> targets = rule.has("in") ? nested(Collections.singletonList(record), rule.get("in").getAsString()) : Collections.singletonList(record);
            for (JsonObject t : targets) {
                JsonObject from = rule.has("from") ? null : t;
                if (from == null)
                    for (JsonObject o : records(rule.get("from").getAsString())) if (equal(o.get("id"), StubServer.str(t, rule.get("by").getAsString()))) from = o;
                if (from == null) continue;
                for (Map.Entry<String, JsonElement> e : rule.getAsJsonObject("set").entrySet())
                    if (from.has(e.getValue().getAsString())) t.add(e.getKey(), from.get(e.getValue().getAsString()).deepCopy());
            }
        }
    }

    /** "code" {of, by}: the code the rule of "of" matching the request object "by" makes next ("" if none): codeText, the date as
     *  codeModule, the serial of codeLength digits, joined by splitStr; the rule keeps its last serial. */
    private String code(JsonObject code, JsonObject params) {
        String of = code.get("of").getAsString();
        for (JsonObject rule : records(of)) {
            if (!matches(rule, params.getAsJsonObject(code.get("by").getAsString()), of)) continue;
            int serial = rule.has("serial") ? rule.get("serial").getAsInt() + 1 : 1, digits = rule.has("codeLength") ? rule.get("codeLength").getAsInt() : 4;
            rule.addProperty("serial", serial);
            List<String> parts = new ArrayList<>();
            for (String s : new String[]{StubServer.str(rule, "codeText"), rule.has("codeModule") ? new SimpleDateFormat(StubServer.str(rule, "codeModule"), Locale.ROOT).format(new Date()) : ""})
                if (!s.isEmpty()) parts.add(s);
            parts.add(String.format(Locale.ROOT, "%0" + digits + "d", serial));
            return String.join(StubServer.str(rule, "splitStr"), parts);
        }
        return "";
    }

    /** "add": each rule's records (its "where" values "{field}" from the acted record, else the user) get "field" raised by "by". */
    private void add(JsonArray adds, List<JsonObject> acted, JsonObject user) {
        for (JsonElement a : adds) {
            JsonObject add = a.getAsJsonObject();
            String field = add.get("field").getAsString(), by = add.get("by").getAsString();
            for (JsonObject s : acted) {
                JsonObject where = add.getAsJsonObject("where").deepCopy();
                for (Map.Entry<String, JsonElement> w : where.entrySet()) {
                    String f = w.getValue().getAsString().replaceAll("^\\{(\\w+)}$", "$1");
                    if (!f.equals(w.getValue().getAsString()) && s.has(f)) w.setValue(s.get(f));
                }
                BigDecimal amount = by.matches("-?\\d+") ? new BigDecimal(by) : new BigDecimal(StubServer.str(s, by.replace("-", "")));
                if (by.matches("-\\D.*")) amount = amount.negate();
                for (JsonObject r : records(add.get("collection").getAsString()))
                    if (holds(r, ofUser(where, user)) && holder(r, field) != null) {
                        String now = StubServer.str(holder(r, field), leaf(field));
                        holder(r, field).addProperty(leaf(field), (now.isEmpty() ? BigDecimal.ZERO : new BigDecimal(now)).add(amount));
                    }
            }
        }
    }

    /** "done": the created records get "set" once each key value of the "of" record holding the request's has a user's record holding "state". */
    private void done(JsonObject done, String collection, JsonObject params, List<JsonObject> saved, JsonObject user) {
        String key = done.get("key").getAsString();
        JsonObject state = ofUser(done.getAsJsonObject("state"), user);
        for (JsonObject o : records(done.get("of").getAsString())) {
            Set<String> values = inItems(o, key);
            if (values == null || !values.contains(StubServer.str(params, key)) || !holds(o, done.getAsJsonObject("where"))) continue;
            for (String v : values) {
                boolean passed = false;
                for (JsonObject r : records(collection)) passed |= equal(r.get(key), v) && holds(r, state);
                if (!passed) return;
            }
            for (JsonObject s : saved) merge(s, done.getAsJsonObject("set"), null);
        }
    }

    /** "group": the records grouped by each "by" field in turn, with the rule's texts. */
    private static JsonObject group(JsonObject rule, List<JsonObject> records) {
        JsonObject out = new JsonObject();
        JsonArray groups = grouped(records, rule.getAsJsonArray("by"), rule.getAsJsonArray("lists"), 0);
        out.add(rule.get("field").getAsString(), groups);
        String by = rule.getAsJsonArray("by").get(0).getAsString();
        for (Map.Entry<String, JsonElement> t : rule.getAsJsonObject("text").entrySet())
            out.addProperty(t.getKey(), t.getValue().getAsString().replace("{count}", "" + records.size()).replace("{groups}", "" + groups.size()));
        for (Map.Entry<String, JsonElement> t : rule.getAsJsonObject("each").entrySet()) {
            JsonArray texts = new JsonArray();
            for (JsonElement g : groups) {
                String value = StubServer.str(g.getAsJsonObject(), by);
                int count = 0;
                for (JsonObject r : records) if (StubServer.str(r, by).equals(value)) count++;
                texts.add(t.getValue().getAsString().replace("{count}", "" + count).replace("{" + by + "}", value));
            }
            out.add(t.getKey(), texts);
        }
        return out;
    }

    private static JsonArray grouped(List<JsonObject> records, JsonArray by, JsonArray lists, int level) {
        JsonArray out = new JsonArray();
        if (level == by.size()) {
            for (JsonObject r : records) out.add(r);
            return out;
        }
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject r : records) groups.computeIfAbsent(StubServer.str(r, by.get(level).getAsString()), k -> new ArrayList<>()).add(r);
        for (Map.Entry<String, List<JsonObject>> g : groups.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty(by.get(level).getAsString(), g.getKey());
            o.add(lists.get(level).getAsString(), grouped(g.getValue(), by, lists, level + 1));
            out.add(o);
        }
        return out;
    }

    /** The rule of a call, or null. */
    synchronized JsonObject rule(String path) {
        return calls.get(path);
    }

    /** "track": a log record naming each acted-on record under "key", with "set" taken from the request or the user. */
    private void track(JsonObject rule, List<JsonObject> acted, JsonObject params, JsonObject user) {
        for (JsonObject r : acted) {
            JsonObject entry = ofRequest(rule, params, user);
            entry.add(rule.get("key").getAsString(), r.get("id"));
            put(rule.get("collection").getAsString(), entry, null);
        }
    }

    /** "join" {collection, key}: each record with the fields of the record of that collection its key field names over its own (an answer as its question). */
    private List<JsonObject> join(JsonObject rule, List<JsonObject> matched) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : matched)
            for (JsonObject o : records(rule.get("collection").getAsString()))
                if (equal(r.get(rule.get("key").getAsString()), StubServer.str(o, "id"))) {
                    JsonObject joined = r.deepCopy();
                    if (rule.has("as")) joined.add(rule.get("as").getAsString(), o.deepCopy());
                    else merge(joined, o, null);
                    out.add(joined);
                }
        return out;
    }

    private static JsonPrimitive sum(JsonObject params, String rowsField) {
        String rows = rowsField.substring(0, rowsField.indexOf('.')), field = rowsField.substring(rows.length() + 1);
        BigDecimal total = BigDecimal.ZERO;
        if (params.has(rows) && params.get(rows).isJsonArray())
            for (JsonElement r : params.getAsJsonArray(rows)) {
                String v = StubServer.str(r.getAsJsonObject(), field);
                if (!v.isEmpty()) total = total.add(new BigDecimal(v));
            }
        return new JsonPrimitive(total.stripTrailingZeros().toPlainString());
    }

    /** A path word that is part of the call, not of the resource: list, save, addTimes, findMyDetail. */
    private static boolean actionWord(String s) {
        if (QUALIFIERS.contains(s.toLowerCase()) || VERBS.contains(s)) return true;
        boolean verb = DELETE.matcher(s).matches() || CREATE.matcher(s).matches() || UPDATE.matcher(s).matches()
                || READ.matcher(s).matches() || ACTION.matcher(s).matches();
        return verb && !s.equals(s.toLowerCase());
    }

    private static JsonElement result(Type type, Object value) {
        if (type != null && Contract.raw(type) == Boolean.class) return new JsonPrimitive(true);
        if (type != null && Contract.isNumber(type)) return new JsonPrimitive(value instanceof Number ? (Number) value : 1);
        return new JsonPrimitive(String.valueOf(value));
    }

    /** Records shaped as the declared type: a list, a page (or a bean holding one), a bean, a count. */
    private JsonElement fill(Type type, List<JsonObject> matched, JsonObject params, boolean listish) {
        if (Contract.isList(type)) {
            JsonArray out = new JsonArray();
            for (JsonObject r : slice(matched, params)) out.add(Contract.coerce(r, Contract.elem(type), 0));
            return out;
        }
        if (Contract.isNumber(type)) return new JsonPrimitive(matched.size());
        if (Contract.raw(type) == Boolean.class) return new JsonPrimitive(!matched.isEmpty());
        if (listish && Contract.isBean(type) && holdsList(type, 0)) return page(type, matched, params);
        if (matched.isEmpty()) return Contract.isBean(type) && !hasIdKey(params) ? new JsonObject() : null;
        return Contract.isBean(type) ? Contract.coerce(matched.get(0), type, 0) : matched.get(0);
    }

    private static boolean holdsList(Type type, int depth) {
        for (Type f : Contract.fields(type).values())
            if (Contract.isList(f) || (depth < 2 && Contract.isBean(f) && holdsList(f, depth + 1))) return true;
        return false;
    }

    /** A page of records: the bean's list fields get the slice, its paging fields the numbers. */
    private JsonObject page(Type type, List<JsonObject> matched, JsonObject params) {
        int page = Math.max(1, paging(params, PAGE)), size = paging(params, SIZE);
        int total = matched.size(), pages = size > 0 ? (total + size - 1) / size : 1;
        Map<String, Type> fields = type == null ? new HashMap<>() : Contract.fields(type);
        if (type == null) for (String n : new String[]{"records", "datas", "list", "rows"}) fields.put(n, List.class);
        JsonObject out = new JsonObject();
        for (Map.Entry<String, Type> f : fields.entrySet()) {
            String n = f.getKey();
            if (Contract.isList(f.getValue())) out.add(n, fill(f.getValue(), listed(n, matched), params, true));
            else if (Contract.isBean(f.getValue()) && holdsList(f.getValue(), 1)) out.add(n, page(f.getValue(), matched, params));
            else if (n.matches("total|totalCount|totalNum|totalSize|count")) out.addProperty(n, total);
            else if (PAGE.contains(n)) out.addProperty(n, page);
            else if (SIZE.contains(n)) out.addProperty(n, size > 0 ? size : total);
            else if (n.matches("pages|totalPage|totalPages|pageCount")) out.addProperty(n, pages);
        }
        if (type == null) {
            out.addProperty("total", total);
            out.addProperty("current", page);
            out.addProperty("pageNum", page);
            out.addProperty("size", size);
            out.addProperty("pageSize", size);
            out.addProperty("pages", pages);
        }
        return out;
    }

    /** "lists" {list field: where}: the records of a page that one of its list fields holds (a question's adopted answers). */
    private List<JsonObject> listed(String field, List<JsonObject> matched) {
        if (rule == null || !rule.has("lists") || !rule.getAsJsonObject("lists").has(field)) return matched;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : matched) if (holds(r, rule.getAsJsonObject("lists").getAsJsonObject(field))) out.add(r);
        return out;
    }

    private static List<JsonObject> slice(List<JsonObject> all, JsonObject params) {
        int size = paging(params, SIZE), page = Math.max(1, paging(params, PAGE));
        if (size <= 0) return all;
        int from = Math.min(all.size(), (page - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    private static int paging(JsonObject params, Set<String> names) {
        for (String n : names) {
            try {
                if (params.has(n)) return (int) Double.parseDouble(StubServer.str(params, n));
            } catch (NumberFormatException ignored) {
                // not a number: not paging
            }
        }
        return 0;
    }

    /** Does a record answer a query? Fields it has must be equal (a,b = either); id fields match its id. */
    private static boolean matches(JsonObject r, JsonObject params, String collection) {
        for (Map.Entry<String, JsonElement> p : params.entrySet()) {
            String k = p.getKey();
            // a list value matches any of its items: ["60001","60002"] as 60001,60002
            boolean list = p.getValue().isJsonArray() && !p.getValue().toString().contains("{");
            if (!p.getValue().isJsonPrimitive() && !list || PAGE.contains(k) || SIZE.contains(k) || IGNORED.contains(k)) continue;
            String v = list ? p.getValue().toString().replaceAll("[\\[\\]\"]", "").trim() : p.getValue().getAsString().trim();
            if (v.isEmpty() || v.equals("全部") || k.toLowerCase().contains("time") || k.toLowerCase().contains("date")) continue;
            // a raw scan ("02:PT-001") names the record holding the code after its kind prefix
            String code = SCANNED.matcher(v).matches() ? v.substring(3) : v;
            if (KEYWORDS.contains(k)) {
                if (!r.toString().contains(v)) return false;
            } else if (r.has(k)) {
                if (!equal(r.get(k), v) && !equal(r.get(k), code)) return false;
            } else if (inItems(r, k) != null) {
                if (!inItems(r, k).contains(v) && !inItems(r, k).contains(code)) return false;
            } else if (isIdKey(k, collection) && !equal(r.get("id"), v)) {
                return false;
            }
        }
        return true;
    }

    /** The values a field has in the items of a record's lists (a bill's asset lines), or null if no item has it. */
    private static Set<String> inItems(JsonObject r, String k) {
        Set<String> values = null;
        for (Map.Entry<String, JsonElement> f : r.entrySet())
            if (f.getValue().isJsonArray())
                for (JsonElement item : f.getValue().getAsJsonArray())
                    if (item.isJsonObject() && item.getAsJsonObject().has(k) && item.getAsJsonObject().get(k).isJsonPrimitive()) {
                        if (values == null) values = new HashSet<>();
                        values.add(item.getAsJsonObject().get(k).getAsString());
                    }
        return values;
    }

    /** Does a record hold every field of a call's "where" rule (a,b = either)? */
    private static boolean holds(JsonObject r, JsonObject where) {
        for (Map.Entry<String, JsonElement> w : where.entrySet()) {
            JsonObject at = holder(r, w.getKey());
            if (at == null || !equal(at.get(leaf(w.getKey())), StubServer.str(where, w.getKey()))) return false;
        }
        return true;
    }

    /** The object of a record that holds a field: for a dotted name ("heatStat.heatOperation.collectionStatus")
     *  the nested object (null if the record has none), else the record. */
    private static JsonObject holder(JsonObject r, String k) {
        String[] parts = k.split("\\.");
        for (int i = 0; i < parts.length - 1 && r != null; i++) r = r.get(parts[i]) instanceof JsonObject ? r.getAsJsonObject(parts[i]) : null;
        return r;
    }

    private static String leaf(String k) {
        return k.substring(k.lastIndexOf('.') + 1);
    }

    /** A rule's fields with "{userId}" / "{name}" replaced by the signed-in user's, "{now}" by the time of the call. */
    private static JsonObject ofUser(JsonObject rule, JsonObject user) {
        JsonObject tenantUser = user == null ? null : user.getAsJsonArray("tenantUser").get(0).getAsJsonObject();
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : rule.entrySet()) {
            String v = e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : null;
            if ("{now}".equals(v)) out.addProperty(e.getKey(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
            else if (v != null && v.matches("\\{\\w+}")) out.addProperty(e.getKey(), StubServer.str(tenantUser, v.substring(1, v.length() - 1)));
            else if (e.getValue().isJsonObject()) out.add(e.getKey(), ofUser(e.getValue().getAsJsonObject(), user));
            else out.add(e.getKey(), e.getValue().deepCopy());
        }
        return out;
    }

    /** A rule's "set" with "{field}" taken from the request (through the rule's "values" map, or the set field's own map in it:
     *  "" there a request without the field, "*" any other value) or else the user. */
    private static JsonObject ofRequest(JsonObject call, JsonObject params, JsonObject user) {
        JsonObject values = call.has("values") ? call.getAsJsonObject("values") : new JsonObject();
        JsonObject set = call.getAsJsonObject("set").deepCopy();
        List<String> lacking = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : set.entrySet()) {
            String v = e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : "";
            if (v.matches("(\\{\\w+}){2,}")) {
                StringBuilder joined = new StringBuilder();
                for (String f : v.substring(1, v.length() - 1).split("}\\{")) {
                    if (!params.has(f)) lacking.add(e.getKey());
                    joined.append(StubServer.str(params, f));
                }
                e.setValue(new JsonPrimitive(joined.toString()));
            }
            JsonObject map = values.get(e.getKey()) instanceof JsonObject ? values.getAsJsonObject(e.getKey()) : values;
            if (!v.matches("\\{\\w+}") || !params.has(v.substring(1, v.length() - 1)) && !map.has("")) continue;
            String got = StubServer.str(params, v.substring(1, v.length() - 1));
            e.setValue(map.has(got) ? map.get(got) : map.has("*") ? map.get("*") : new JsonPrimitive(got));
        }
        for (String k : lacking) set.remove(k);
        return ofUser(set, user);
    }

    private static boolean equal(JsonElement value, String wanted) {
        if (value == null || value.isJsonNull()) return false;
        List<String> any = Arrays.asList(wanted.split(","));
        if (value.isJsonArray()) {
            for (JsonElement e : value.getAsJsonArray()) if (e.isJsonPrimitive() && any.contains(e.getAsString())) return true;
            return false;
        }
        return value.isJsonPrimitive() && any.contains(value.getAsString());
    }

    /** "id", or xxxId / xxxIds naming this collection (billId for workbill/bill, taskBillId for .../taskbill). */
    private static boolean isIdKey(String k, String collection) {
        if (k.equals("id") || k.equals("ids")) return true;
        if (!k.matches(".*[a-z](Id|ID|Ids)$")) return false;
        String stem = k.replaceAll("(Id|ID|Ids)$", "");
        String last = stem.replaceAll(".*(?=[A-Z])", "").toLowerCase(Locale.ROOT);
        for (String seg : collection.toLowerCase(Locale.ROOT).split("/"))
            if (seg.endsWith(last) || seg.equals(stem.toLowerCase(Locale.ROOT))) return true;
        return false;
    }

    private static boolean hasIdKey(JsonObject params) {
        for (String k : params.keySet()) if (k.equals("id") || k.endsWith("Id")) return true;
        return false;
    }

    /** The items of records' list fields along a path ("evaluationDetailList.evaluationSummaries"). */
    private static List<JsonObject> nested(List<JsonObject> records, String path) {
        for (String field : path.split("\\.")) {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject r : records)
                if (r.has(field) && r.get(field).isJsonArray())
                    for (JsonElement e : r.getAsJsonArray(field)) if (e.isJsonObject()) items.add(e.getAsJsonObject());
            records = items;
        }
        return records;
    }

    /** Records named by the request's id fields; none when it names none. */
    private List<JsonObject> byId(String collection, JsonObject params) {
        return byId(records(collection), collection, params);
    }

    private static List<JsonObject> byId(List<JsonObject> records, String collection, JsonObject params) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : records) {
            for (Map.Entry<String, JsonElement> p : params.entrySet()) {
                // (a record may hold its id under the key too: stockInBillId)
                if (isIdKey(p.getKey(), collection) && (!r.has(p.getKey()) || equal(r.get(p.getKey()), StubServer.str(r, "id"))) || p.getKey().equals("id")) {
                    JsonElement v = p.getValue();
                    String wanted = v.isJsonArray() ? v.toString().replaceAll("[\\[\\]\"]", "") : v.isJsonPrimitive() ? v.getAsString() : "";
                    if (!wanted.isEmpty() && equal(r.get("id"), wanted)) {
                        out.add(r);
                        break;
                    }
                }
            }
        }
        return out;
    }

    /** Adds a record, or merges it into the record its id fields name; an update naming none is dropped. */
    private JsonObject save(String collection, JsonObject fields, boolean create, JsonObject user) {
        List<JsonObject> existing = byId(collection, fields);
        if (!existing.isEmpty()) {
            for (JsonObject r : existing) merge(r, fields, collection);
            return existing.get(0);
        }
        if (!create) return null;
        JsonObject r = new JsonObject();
        merge(r, fields, null);
        if (user != null) {
            JsonObject tenantUser = user.getAsJsonArray("tenantUser").get(0).getAsJsonObject();
            if (!r.has("createUserId")) r.addProperty("createUserId", StubServer.str(tenantUser, "userId"));
            if (!r.has("createUserName")) r.addProperty("createUserName", StubServer.str(tenantUser, "name"));
        }
        return put(collection, r, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
    }

    private JsonObject put(String collection, JsonObject r, String createTime) {
        // a new record the app sent with a blank id (a bean's "" default) gets one of its own
        if (!r.has("id") || "".equals(StubServer.str(r, "id"))) r.addProperty("id", nextId++);
        if (createTime != null && !r.has("createTime")) r.addProperty("createTime", createTime);
        records(collection).add(r);
        return r;
    }

    /** Copies fields into a record; into an existing one (collection given) not the id fields naming it. */
    private static void merge(JsonObject into, JsonObject fields, String collection) {
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
            String k = e.getKey();
            if (PAGE.contains(k) || SIZE.contains(k) || collection != null && !into.has(k) && isIdKey(k, collection)) continue;
            JsonObject at = holder(into, k);  // a dotted name ("rename" to it) writes into the record's nested object
            if (at != null) at.add(leaf(k), e.getValue().deepCopy());
            else into.add(k, e.getValue().deepCopy());
        }
    }

    /** Uploaded files become file records (served back under files/<id>). */
    private JsonArray upload(StubServer.Request req, String baseUrl) {
        JsonArray out = new JsonArray();
        for (Map.Entry<String, byte[]> f : req.files.entrySet()) {
            JsonObject r = new JsonObject();
            long id = nextId++;
            r.addProperty("id", id);
            r.addProperty("name", f.getKey());
            r.addProperty("fileName", f.getKey());
            r.addProperty("fileSize", f.getValue().length);
            r.addProperty("path", baseUrl + "files/" + id);
            r.addProperty("url", baseUrl + "files/" + id);
            files.put(String.valueOf(id), f.getValue());
            out.add(put("filedoc/file/doc", r, null));
        }
        return out;
    }

    private List<JsonObject> records(String collection) {
        return collections.computeIfAbsent(collection, k -> new ArrayList<>());
    }
}
