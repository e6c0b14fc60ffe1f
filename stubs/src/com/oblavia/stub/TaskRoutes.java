package com.oblavia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import static com.oblavia.stub.BackendStub.Res;
import static com.oblavia.stub.BackendStub.ZERO_GUID;
import static com.oblavia.stub.BackendStub.fail;
import static com.oblavia.stub.BackendStub.ok;
import static com.oblavia.stub.Store.arr;
import static com.oblavia.stub.Store.matches;
import static com.oblavia.stub.Store.merge;
import static com.oblavia.stub.Store.num;
import static com.oblavia.stub.Store.obj;
import static com.oblavia.stub.Store.path;
import static com.oblavia.stub.Store.str;

/**
 * Delivery tasks (TaskApi, DriverApi.getBusinessHoursById). A stored task is a Task as the app
 * reads it; TaskTracking.Status is 0 offered (no driver yet; "OfferedTo" lists the drivers asked),
 * 1 assigned, 2 in progress, 3 completed, 4 cancelled, 5 on hold, 6 reassign asked. The day's list
 * (GetTaskDetailList) holds the open ones, GetHistory the completed and cancelled ones.
 */
final class TaskRoutes {
    private TaskRoutes() {
    }

    static void register(BackendStub s, Store st) {
        // api/Task/{id}: GetTaskDetailList or GetHistory, with taskParameter={ClientID, DriverID, FromDate, ToDate, PartnerID}
        s.on("GET", "api/Task/", r -> {
            boolean history = r.tail.equals("gethistory");
            if (!history && !r.tail.equals("gettaskdetaillist")) return new Res(404, BackendStub.msg("Unknown task list."));
            JsonObject p = r.qjson("taskParameter");
            List<JsonObject> l = st.find("tasks", t -> str(p, "DriverID") != null && matches(str(p, "DriverID"), path(t, "Driver", "DriverID"))
                    && matches(str(p, "ClientID"), str(t, "ClientID"))
                    && BackendStub.inRange(str(t, "TaskOn"), str(p, "FromDate"), str(p, "ToDate"))
                    && (status(t) == 3 || status(t) == 4) == history);
            l.sort(Comparator.comparing(t -> String.valueOf(str(t, "TaskOn"))));
            return l;
        }, true);

        s.on("GET", "api/Task/GetTaskDetail", r -> {
            JsonObject t = st.table("tasks").get(r.q("id"));
            return t != null && matches(r.q("clientID"), str(t, "ClientID")) ? t : null;
        });

        // A closed task looked up by its date; none gives the empty task (TaskOn 0001-01-01) the app ignores
        s.on("GET", "api/Task/GetHistoryByID", r -> {
            for (JsonObject t : st.find("tasks", t -> matches(r.q("clientID"), str(t, "ClientID"))
                    && BackendStub.sameTime(r.q("taskOn"), str(t, "TaskOn")))) {
                return t;
            }
            JsonObject none = new JsonObject();
            none.addProperty("TaskID", ZERO_GUID);
            none.addProperty("TaskOn", "0001-01-01T00:00:00");
            return none;
        });

        s.on("POST", "api/Task/UpdateSatus", r -> {
            JsonObject b = r.jsonObject();
            JsonObject t = task(st, b);
            if (t == null) return fail("Task not found.");
            String refused = setTracking(t, obj(b, "TaskTracking"));
            return refused != null ? fail(refused) : ok("Task status updated.");
        });

        // Offline sync: the task's status and all its route points at once
        s.on("POST", "api/Task/UpdateTask", r -> {
            JsonObject b = r.jsonObject();
            JsonObject t = task(st, b);
            if (t == null) return fail("Task not found.");
            String refused = setTracking(t, obj(b, "TaskTracking"));
            if (refused != null) return fail(refused);
            for (JsonElement e : arr(b, "RoutePoint")) {
                JsonObject rp = routePoint(t, e.getAsJsonObject());
                if (rp != null) linkPhoto(st, merge(rp, e.getAsJsonObject()));
            }
            return ok("Task updated.");
        });

        s.on("POST", "api/Task/UpdateRoutePoint", r -> {
            JsonObject t = st.table("tasks").get(r.q("id"));
            JsonObject b = r.jsonObject();
            JsonObject rp = t == null ? null : routePoint(t, b);
            if (rp == null) return fail("Route point not found.");
            linkPhoto(st, merge(rp, b));
            return ok("Route point updated.");
        });

        // Proof photo (multipart part "uploaded_file"); answers the stored file's URL as a JSON string
        s.on("POST", "api/Task/UploadFile", r -> {
            for (BackendStub.Part p : r.parts()) {
                if (!"uploaded_file".equals(p.name())) continue;
                JsonObject f = new JsonObject();
                f.addProperty("FileID", UUID.randomUUID().toString());
                f.addProperty("FileName", p.fileName());
                String name = String.valueOf(p.fileName()).toLowerCase();
                f.addProperty("ContentType", p.contentType() != null && !p.contentType().startsWith("multipart/") ? p.contentType()
                        : name.endsWith(".png") ? "image/png" : name.matches(".*\\.jpe?g") ? "image/jpeg" : "application/octet-stream");
                f.addProperty("Data", Base64.getEncoder().encodeToString(p.data()));
                f.addProperty("ClientID", r.q("clientID"));
                f.addProperty("TaskID", r.q("taskID"));
                f.addProperty("RoutePointID", r.q("routePointID"));
                st.put("files", f);
                String url = st.baseUrl + "files/" + str(f, "FileID");
                JsonObject t = st.table("tasks").get(r.q("taskID"));
                JsonObject key = new JsonObject();
                key.addProperty("Id", r.q("routePointID"));
                JsonObject rp = t == null ? null : routePoint(t, key);
                if (rp != null) linkPhoto(st, rp);
                return url;
            }
            return new Res(400, BackendStub.msg("No file part named uploaded_file."));
        });

        s.on("POST", "api/TaskAllocation/Accepted", r -> {
            JsonObject t = task(st, r.jsonObject());
            String me = str(r.user, "UserID");
            if (t == null) return fail("Task not found.");
            if (status(t) != 0 || path(t, "Driver", "DriverID") != null || !offeredTo(t, me)) return fail("This task is no longer offered to you.");
            JsonObject d = st.table("drivers").get(me), v = obj(r.jsonObject(), "Vehicle");
            JsonObject driver = new JsonObject();
            driver.addProperty("DriverID", me);
            driver.addProperty("Name", d != null ? str(d, "Name") : str(r.user, "DisplayName"));
            t.add("Driver", driver);
            if (v != null) t.add("Vehicle", brief(v));
            JsonObject tracking = new JsonObject();
            tracking.addProperty("Status", 1);
            tracking.addProperty("ModifiedOn", BackendStub.now());
            t.add("TaskTracking", tracking);
            t.remove("OfferedTo");
            return ok("Task accepted.");
        });

        s.on("POST", "api/TaskAllocation/Rejected", r -> {
            JsonObject t = task(st, r.jsonObject());
            String me = str(r.user, "UserID");
            if (t == null) return fail("Task not found.");
            if (!offeredTo(t, me)) return fail("This task is not offered to you.");
            JsonArray left = new JsonArray();
            for (JsonElement e : arr(t, "OfferedTo")) if (!e.getAsString().equalsIgnoreCase(me)) left.add(e);
            t.add("OfferedTo", left);
            JsonArray rejected = arr(t, "RejectedBy");
            rejected.add(me);
            t.add("RejectedBy", rejected);
            return ok("Task rejected.");
        });

        s.on("GET", "api/BusinessHours/GetByID", r -> {
            JsonObject b = st.table("businessHours").get(r.q("businessHoursID"));
            return b != null && matches(r.q("clientID"), str(b, "ClientID")) ? b : new Res(404, BackendStub.msg("Business hours not found."));
        });
    }

    static int status(JsonObject task) {
        return num(obj(task, "TaskTracking"), "Status");
    }

    /** The stored task named by a posted Task: by TaskID, and by TaskOn when several share the id. */
    private static JsonObject task(Store st, JsonObject b) {
        List<JsonObject> l = st.find("tasks", t -> str(b, "TaskID") != null && str(b, "TaskID").equalsIgnoreCase(str(t, "TaskID")));
        for (JsonObject t : l) if (BackendStub.sameTime(str(b, "TaskOn"), str(t, "TaskOn"))) return t;
        return l.isEmpty() ? null : l.get(0);
    }

    /** Applies a posted TaskTracking; a closed task (3, 4) keeps its status. Returns the refusal, or null. */
    private static String setTracking(JsonObject t, JsonObject posted) {
        if (posted == null) return null;
        int now = status(t), next = num(posted, "Status");
        if ((now == 3 || now == 4) && next != now) return "The task is already " + (now == 3 ? "completed." : "cancelled.");
        if (next == 0 && now != 0) return "Invalid task status.";
        JsonObject tracking = obj(t, "TaskTracking") == null ? new JsonObject() : obj(t, "TaskTracking");
        merge(tracking, posted);
        if (str(posted, "ModifiedOn") == null) tracking.addProperty("ModifiedOn", BackendStub.now());
        t.add("TaskTracking", tracking);
        return null;
    }

    private static JsonObject routePoint(JsonObject t, JsonObject key) {
        for (JsonElement e : arr(t, "RoutePoint")) {
            JsonObject rp = e.getAsJsonObject();
            if (str(key, "Id") != null ? str(key, "Id").equalsIgnoreCase(str(rp, "Id"))
                    : num(key, "SequenceNo") != 0 && num(key, "SequenceNo") == num(rp, "SequenceNo")) return rp;
        }
        return null;
    }

    /** A route point's Photo points (ImageString) at the last file uploaded for it, if any. */
    private static void linkPhoto(Store st, JsonObject rp) {
        List<JsonObject> files = st.find("files", f -> str(f, "RoutePointID") != null && str(f, "RoutePointID").equalsIgnoreCase(str(rp, "Id")));
        if (files.isEmpty()) return;
        JsonObject file = files.get(files.size() - 1), photo = obj(rp, "Photo") != null ? obj(rp, "Photo") : new JsonObject();
        if (str(photo, "FileName") == null) photo.addProperty("FileName", str(file, "FileName"));
        if (str(photo, "ContentType") == null) photo.addProperty("ContentType", str(file, "ContentType"));
        photo.addProperty("ImageString", st.baseUrl + "files/" + str(file, "FileID"));
        rp.add("Photo", photo);
    }

    private static boolean offeredTo(JsonObject t, String userId) {
        for (JsonElement e : arr(t, "OfferedTo")) if (e.getAsString().equalsIgnoreCase(userId)) return true;
        return false;
    }

    private static JsonObject brief(JsonObject v) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"VehicleID", "VehicleNo", "Name"}) if (str(v, k) != null) o.addProperty(k, str(v, k));
        return o;
    }
}
