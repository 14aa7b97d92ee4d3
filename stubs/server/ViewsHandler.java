// Backend replacement (stand-in for the app's own servers): the lists behind the app's multi-level
// pickers (addressselector). Regions by parent id for the address pickers (list "areas"
// {id, pid, name}, in seed order; the ids are those of map "regions"), and question-bank
// categories by parent id for the bank picker (list "testBanks" {id, pid, name, sort}, by sort).
// The top level is pid 0. Seed: seed/views.json.
package server;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

public final class ViewsHandler {
    static void register(BackendServer s) {
        s.get("/common/area/list", r -> Req.ok(s.where("areas", "pid", r.param("pid", "0"))));
        s.get("/testBank/sonList", r -> {
            List<JsonObject> list = s.where("testBanks", "pid", r.param("pid", "0"));
            list.sort(Comparator.comparingInt(b -> b.has("sort") ? b.get("sort").getAsInt() : 0));
            return Req.ok(list);
        });
    }
}
