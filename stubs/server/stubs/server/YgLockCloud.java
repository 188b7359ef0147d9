// Stand-in for the YG lock cloud's methods of index.php (https://lock-api.example/inter/): the
// user's token and user id there (get.token.info), which the app keeps for the lock SDK. Each user
// gets one token, made on first request. Added to the Backend with on().
package stubs.server;

import java.util.HashMap;
import java.util.Map;
import stubs.server.Backend.ApiError;
import stubs.server.Store.User;

public final class YgLockCloud {
    private final Map<String, String> tokens = new HashMap<>();

    private YgLockCloud() {
    }

    public static void install(Backend backend) {
        YgLockCloud cloud = new YgLockCloud();
        backend.on("GET", "get.token.info", c -> {
            User u = c.user();
            if (!u.phone.equals(c.need("phone"))) throw new ApiError(403, "手机号与用户不符");
            String token = cloud.tokens.computeIfAbsent(u.appid, k -> c.store.randomDigits(8) + c.store.randomDigits(8));
            return Backend.map("token", token, "userId", u.appid);
        });
    }
}
