/*
 * Stand-in for the app's backend server (the real one can't be had): provinces and cities of a
 * country (the community's and the address form's calls share the data). Public.
 */
package standin.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class RegionApi {

    private RegionApi() {
    }

    static void register(Router r) {
        // Provinces carry their country id as areaid.
        r.add("GET", "api/province/communitySearchProvinceByAreaId/{areaId}", Json.LIST,
                q -> q.ok(children(q.store.provinces, q.vi("areaId"), "areaid")));
        r.add("GET", "api/province/selectByAreaId", Json.LIST,
                q -> q.ok(children(q.store.provinces, q.pi("areaId", -1), "areaid")));

        r.add("GET", "api/province/communitySearchCityByProvinceId/{provinceId}", Json.LIST,
                q -> q.ok(children(q.store.cities, q.vi("provinceId"), "provinceId")));
        r.add("GET", "api/province/selectCityByProvinceId/{provinceId}", Json.LIST,
                q -> q.ok(children(q.store.cities, q.vi("provinceId"), "provinceId")));
    }

    private static List<JsonObject> children(List<Store.Region> all, int parentId, String parentKey) {
        List<JsonObject> list = new ArrayList<>();
        for (Store.Region x : all) {
            if (x.parentId == parentId) {
                JsonObject o = Json.tree(x);
                o.addProperty(parentKey, parentId);
                list.add(o);
            }
        }
        return list;
    }
}
