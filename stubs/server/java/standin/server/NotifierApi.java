/*
 * Stand-in for the app's backend server (the real one can't be had): system notifications,
 * isLook 1 = unread, 2 = read.
 */
package standin.server;

import java.util.ArrayList;
import java.util.List;

final class NotifierApi {

    private NotifierApi() {
    }

    static void register(Router r) {
        r.add("GET", "api/notifier/getCount", Json.INT, q -> {
            Store.User u = q.user();
            int n = 0;
            for (Store.Notice x : q.store.notices) {
                if (x.userId.equals(u.id) && x.isLook == 1) {
                    n++;
                }
            }
            return q.ok(n);
        });

        // Newest first.
        r.add("GET", "api/notifier/list", Json.LIST, q -> {
            Store.User u = q.user();
            List<Store.Notice> list = new ArrayList<>();
            for (Store.Notice x : q.store.notices) {
                if (x.userId.equals(u.id)) {
                    list.add(x);
                }
            }
            list.sort((a, b) -> b.createTime.compareTo(a.createTime));
            return q.ok(StoreApi.page(list, q.pi("page", 1), q.pi("limit", 10)));
        });

        // id 0 = all.
        r.add("POST|PUT|GET", "api/notifier/look/{id}", Json.NONE, q -> {
            Store.User u = q.user();
            int id = q.vi("id");
            boolean found = false;
            for (Store.Notice x : q.store.notices) {
                if (x.userId.equals(u.id) && (id == 0 || x.id == id)) {
                    x.isLook = 2;
                    found = true;
                }
            }
            if (!found && id != 0) {
                throw Req.fail("通知不存在");
            }
            return q.ack("通知查看成功");
        });

        r.add("DELETE", "api/notifier/rm/{id}", Json.NONE, q -> {
            Store.User u = q.user();
            int id = q.vi("id");
            if (!q.store.notices.removeIf(x -> x.userId.equals(u.id) && x.id == id)) {
                throw Req.fail("通知不存在");
            }
            return q.ack("通知删除成功");
        });
    }
}
