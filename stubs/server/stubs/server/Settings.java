// Stand-in for the backend's feedback method of index.php (setting.problem.info): a signed-in
// user's feedback of type 1..3 (product suggestion, operation, program error) and at most 140
// characters, kept in the order it came. Added to the Backend with on().
package stubs.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import stubs.server.Backend.ApiError;

public final class Settings {
    /** The feedback received: phone, type, content. */
    public final List<Map<String, Object>> feedback = new ArrayList<>();

    public static Settings install(Backend backend) {
        Settings s = new Settings();
        backend.on("POST", "setting.problem.info", c -> {
            String phone = c.user().phone;
            int type = c.number("type");
            if (type < 1 || type > 3) throw new ApiError(400, "反馈类型无效");
            String content = c.need("content").trim();
            if (content.isEmpty() || content.length() > 140) throw new ApiError(400, "反馈内容须为1-140个字");
            synchronized (s.feedback) {
                s.feedback.add(Backend.map("phone", phone, "type", type, "content", content));
                return Backend.map("id", s.feedback.size());
            }
        });
        return s;
    }
}
