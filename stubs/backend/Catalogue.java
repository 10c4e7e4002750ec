// Stand-in for the app's backend, which cannot be had: its catalogue, read from backend/catalogue.json.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

final class Catalogue {
    /** Type of the sheet pages inside a score collection; the app's search asks for this type. */
    static final String PAGE_TYPE = "1008611";
    private static final long NEWEST = 1717200000000L; // 2024-06-01; each later entry is one hour older
    private static final SimpleDateFormat TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    static { TIME.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai")); }
    private static final Map<String, byte[]> PNGS = new ConcurrentHashMap<>();

    /** One resource (ResExtBean). coverImgUrl is kept relative and made absolute on the way out. */
    static final class Res implements Cloneable {
        String id, type, parentId = "0", name, content = "", coverImgUrl, createTime, note = "";
        int viewTimes;
        long addTime;

        Res withBase(String base) {
            try {
                Res r = (Res) clone();
                if (coverImgUrl != null && !coverImgUrl.startsWith("http")) r.coverImgUrl = base + coverImgUrl;
                if (content != null && content.startsWith("video/")) r.content = base + content;
                return r;
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }
    }

    final List<Res> resources = new ArrayList<>();
    final List<JsonObject> levels = new ArrayList<>();
    JsonObject version;
    private int nextId = 1001;

    static Catalogue load() {
        try (InputStream in = Catalogue.class.getClassLoader().getResourceAsStream("backend/catalogue.json")) {
            if (in == null) throw new IllegalStateException("resource backend/catalogue.json not on the class path");
            JsonObject root = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            Catalogue c = new Catalogue();
            c.version = root.getAsJsonObject("version");
            for (JsonElement e : root.getAsJsonArray("memberLevels")) c.levels.add(e.getAsJsonObject());
            List<String> videos = new ArrayList<>();
            for (JsonElement e : root.getAsJsonArray("videos")) videos.add(e.getAsString());
            for (JsonElement e : root.getAsJsonArray("items")) c.add(BackendServer.GSON.fromJson(e, Res.class));
            for (Map.Entry<String, JsonElement> cat : root.getAsJsonObject("courses").entrySet()) {
                for (JsonElement name : cat.getValue().getAsJsonArray()) {
                    Res r = new Res();
                    r.type = cat.getKey();
                    r.name = name.getAsString();
                    // Course videos are not chosen per course. The data file's video paths are
                    // handed out in turn by the current resource count, so several courses share
                    // the same video.
                    r.content = videos.get(c.resources.size() % videos.size());
                    c.add(r);
                }
            }
            for (Map.Entry<String, JsonElement> cat : root.getAsJsonObject("collections").entrySet()) {
                for (JsonElement e : cat.getValue().getAsJsonArray()) {
                    JsonObject spec = e.getAsJsonObject();
                    Res coll = new Res();
                    coll.type = cat.getKey();
                    coll.name = spec.get("name").getAsString();
                    coll.note = spec.has("note") ? spec.get("note").getAsString() : "";
                    c.add(coll);
                    for (int i = 1; i <= spec.get("pages").getAsInt(); i++) {
                        Res page = new Res();
                        page.type = PAGE_TYPE;
                        page.parentId = coll.id;
                        page.name = coll.name + " 第" + i + "页";
                        page.addTime = coll.addTime - i * 60_000L; // page 1 first in add-time order
                        c.add(page);
                    }
                }
            }
            return c;
        } catch (IOException e) {
            throw new IllegalStateException("cannot read backend/catalogue.json", e);
        }
    }

    /** Fills what the data file leaves out: id, cover, view count and times. */
    private void add(Res r) {
        if (r.id == null) r.id = String.valueOf(nextId++);
        if (r.coverImgUrl == null) r.coverImgUrl = "img/" + r.id + ".png";
        // The view count is made up from the name's hash (100 to 9099), and no request here ever
        // raises it.
        if (r.viewTimes == 0) r.viewTimes = 100 + Math.floorMod(r.name.hashCode(), 9000);
        if (r.addTime == 0) r.addTime = NEWEST - resources.size() * 3_600_000L;
        if (r.createTime == null) r.createTime = TIME.format(r.addTime);
        if (r.parentId == null) r.parentId = "0";
        if (r.content == null) r.content = "";
        if (r.note == null) r.note = "";
        resources.add(r);
    }

    JsonObject level(String goodId) {
        for (JsonObject g : levels) if (g.get("goodId").getAsString().equals(goodId)) return g;
        return null;
    }

    /** A small solid-colour PNG whose colour is derived from the name. */
    static byte[] png(String name) {
        return PNGS.computeIfAbsent(name, n -> {
            BufferedImage img = new BufferedImage(120, 160, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.getHSBColor(Math.floorMod(n.hashCode(), 360) / 360f, 0.45f, 0.85f));
            g.fillRect(0, 0, img.getWidth(), img.getHeight());
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return out.toByteArray();
        });
    }
}
