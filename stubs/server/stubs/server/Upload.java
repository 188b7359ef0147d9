// Stand-in for the backend's file upload (upload/upload.html): a multipart/form-data POST whose
// file part is kept with the files served under /static/upload/, answered with the envelope the
// app's Abs reads and, as result, the file's address (src) and stored name (imgname).
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class Upload {

    private Upload() {
    }

    public static void install(Http http, Store store) {
        http.route("*/upload/upload.html", r -> {
            byte[] file = null;
            String name = "";
            String type = r.header("content-type");
            int b = type == null ? -1 : type.indexOf("boundary=");
            if (b >= 0) {
                byte[] boundary = ("--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim()).getBytes(StandardCharsets.ISO_8859_1);
                for (int start = indexOf(r.body, boundary, 0); start >= 0 && file == null; ) {
                    int next = indexOf(r.body, boundary, start + boundary.length);
                    if (next < 0) break;
                    int head = indexOf(r.body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                    String headers = new String(r.body, start, Math.max(0, head - start), StandardCharsets.UTF_8);
                    int f = headers.indexOf("filename=\"");
                    if (head >= 0 && head < next && f >= 0) {
                        name = headers.substring(f + 10, headers.indexOf('"', f + 10));
                        file = Arrays.copyOfRange(r.body, head + 4, next - 2); // the part ends with CRLF before the boundary
                    }
                    start = next;
                }
            }
            if (file == null || file.length == 0) {
                return Http.Response.json("{\"errCode\":400,\"message\":\"没有上传文件\"}");
            }
            String stored;
            synchronized (store) {
                stored = "upload/" + store.randomHex(8) + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
            }
            store.files.put(stored, file);
            return Http.Response.json(Backend.GSON.toJson(Backend.map("errCode", 200, "message", "成功",
                    "result", Backend.map("src", store.staticBase + stored, "imgname", stored))));
        });
    }

    static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) if (data[i + j] != part[j]) continue outer;
            return i;
        }
        return -1;
    }
}
