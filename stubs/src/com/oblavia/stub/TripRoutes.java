package com.oblavia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.oblavia.stub.BackendStub.ZERO_GUID;
import static com.oblavia.stub.BackendStub.fail;
import static com.oblavia.stub.BackendStub.iso;
import static com.oblavia.stub.BackendStub.ok;
import static com.oblavia.stub.BackendStub.parseDate;
import static com.oblavia.stub.Store.arr;
import static com.oblavia.stub.Store.matches;
import static com.oblavia.stub.Store.num;
import static com.oblavia.stub.Store.obj;
import static com.oblavia.stub.Store.str;

/**
 * School trips (SchoolApi). A stored trip is a TripModel plus "DriverID", "TripSchedule.VehicleID"
 * and "Students": the students booked on it with BoardedStatus (0 not boarded, 1 on board,
 * 2 off board), StudentTripStatus (2 on leave) and BusInDetail/BusOutDetail. Answers join in the
 * vehicle, school, stop names and student records, and count OnBoarded/OffBoarded/BookedSeats
 * (on leave) from the students. TripStatus: 1 scheduled, 2 running, 3 completed, 4 cancelled.
 */
final class TripRoutes {
    static final int SCHEDULED = 1, RUNNING = 2, COMPLETED = 3, CANCELLED = 4;

    private TripRoutes() {
    }

    static void register(BackendStub s, Store st) {
        s.on("GET", "api/Driver/GetTripsDetailsByDriver", r -> {
            JsonObject f = r.qjson("json");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : st.find("trips", t -> str(f, "DriverID") != null && matches(str(f, "DriverID"), str(t, "DriverID"))
                    && matches(str(f, "ClientID"), str(t, "ClientID"))
                    && BackendStub.inRange(str(t, "TripOn"), str(f, "FromDate"), str(f, "ToDate")))) {
                out.add(tripOut(st, t));
            }
            out.sort(Comparator.comparing(t -> String.valueOf(str(t, "TripOn"))));
            return out;
        });

        s.on("GET", "api/Driver/GetTripDetailsById", r -> {
            JsonObject t = st.table("trips").get(r.q("tripid"));
            return t == null ? null : tripOut(st, t);
        });

        s.on("GET", "api/Trip/GetStudentsByTrip", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : trips(st, r.qjson("json"))) {
                JsonObject trip = tripOut(st, t);
                for (JsonElement e : arr(t, "Students")) out.add(studentOut(st, t, trip, e.getAsJsonObject()));
            }
            return out;
        });

        s.on("GET", "api/Trip/MarkTripAsRunning", r -> {
            JsonObject f = r.qjson("json");
            JsonObject t = one(st, f);
            if (t == null) return fail("Trip not found.");
            int status = num(t, "TripStatus");
            if (status == RUNNING) return ok("Trip is already running.");
            if (status != SCHEDULED) return fail("Only a scheduled trip can be started.");
            String at = stamp(f);
            t.addProperty("TripStatus", RUNNING);
            t.addProperty("ActualStartOn", at);
            JsonObject stop = stop(t, str(f, "StoppageID"));
            if (stop != null && str(stop, "ActualArrivalTime") == null) stop.addProperty("ActualArrivalTime", at);
            return ok("Trip started.");
        });

        s.on("GET", "api/Trip/MarkTripAsCompleted", r -> {
            JsonObject f = r.qjson("json");
            JsonObject t = one(st, f);
            if (t == null) return fail("Trip not found.");
            int status = num(t, "TripStatus");
            if (status == COMPLETED || status == CANCELLED) return fail("The trip is already closed.");
            String at = stamp(f);
            t.addProperty("TripStatus", COMPLETED);
            if (str(t, "ActualStartOn") == null) t.addProperty("ActualStartOn", at);
            t.addProperty("ActualEndOn", at);
            if (str(f, "Note") != null) t.addProperty("Note", str(f, "Note"));
            JsonArray stops = stops(t);
            if (stops.size() > 0 && str(stops.get(stops.size() - 1).getAsJsonObject(), "ActualArrivalTime") == null) {
                stops.get(stops.size() - 1).getAsJsonObject().addProperty("ActualArrivalTime", at);
            }
            return ok("Trip completed.");
        });

        // Cancel with a note: query "json" (the filter) and "note"
        s.on("GET", "api/Trip/MarkTripAsClosed", r -> {
            JsonObject t = one(st, r.qjson("json"));
            if (t == null) return fail("Trip not found.");
            int status = num(t, "TripStatus");
            if (status == COMPLETED || status == CANCELLED) return fail("The trip is already closed.");
            t.addProperty("TripStatus", CANCELLED);
            t.addProperty("Note", r.q("note") != null ? r.q("note") : str(r.qjson("json"), "Note"));
            return ok("Trip cancelled.");
        });

        s.on("POST", "api/Trip/UpdateTripNote", r -> {
            JsonObject b = r.jsonObject();
            JsonObject t = st.table("trips").get(str(b, "TripID"));
            if (t == null) return fail("Trip not found.");
            t.addProperty("Note", str(b, "Note"));
            return ok("Trip note updated.");
        });

        s.on("POST", "api/TripTracking/ConfirmSecurityCheck", r -> {
            JsonObject f = r.jsonObject();
            JsonObject t = one(st, f);
            if (t == null) return fail("Trip not found.");
            t.addProperty("Note", str(f, "Note"));
            JsonObject check = new JsonObject();
            for (String k : new String[]{"ReportOn", "Latitude", "Longitude", "LocationName", "TimeStamp"}) {
                if (Store.get(f, k) != null) check.add(k, Store.get(f, k));
            }
            t.add("SecurityCheck", check);
            return ok("Security check confirmed.");
        });

        s.on("POST", "api/TripTracking/MarkStudentAsOnLeave", r -> {
            JsonObject f = r.jsonObject();
            JsonObject t = one(st, f);
            JsonObject ts = t == null ? null : booked(t, str(f, "StudentID"));
            if (ts == null) return fail("Student is not booked on this trip.");
            if (num(ts, "BoardedStatus") != 0) return fail("A boarded student cannot be marked on leave.");
            ts.addProperty("StudentTripStatus", 2);
            ts.addProperty("LeaveNote", str(f, "Note"));
            return ok("Student marked as on leave.");
        });

        // Boarding by hand (StudentID + BoardedStatus) or by tag alone (RFID): returns a StudentSwipeReport
        s.on("GET", "api/TripTracking/MarkStudentAsOffBoarded", r -> {
            JsonObject f = r.qjson("studentSwipeDetailParameters");
            JsonObject t = one(st, f);
            if (t == null) return swipe(null, 0, "Trip not found.", 0);
            String rfid = str(f, "RFID"), studentId = str(f, "StudentID");
            JsonObject ts = null;
            if (studentId != null) ts = booked(t, studentId);
            else if (rfid != null) {
                for (JsonElement e : arr(t, "Students")) {
                    JsonObject stu = st.table("students").get(str(e.getAsJsonObject(), "StudentID"));
                    if (stu != null && rfid.equalsIgnoreCase(str(stu, "RFID"))) ts = e.getAsJsonObject();
                }
            }
            if (ts == null) return swipe(null, 0, rfid != null && studentId == null
                    ? "Tag " + rfid + " does not belong to any student of this trip." : "Student is not booked on this trip.", 0);
            JsonObject student = studentRecord(st, str(ts, "StudentID"));
            String name = str(student, "Name");
            // A refused swipe names no student (zero id), so the app changes no row and shows the note
            if (num(t, "TripStatus") != RUNNING) return swipe(null, num(ts, "BoardedStatus"), "Trip is not running.", num(ts, "StudentTripStatus"));
            int from = num(ts, "BoardedStatus");
            int to = studentId != null ? num(f, "BoardedStatus") : from + 1;
            if (to > 2) return swipe(student, from, name + " is already on-boarded and off-boarded.", num(ts, "StudentTripStatus"));
            LocalDateTime at = parseDate(str(f, "ReportOn"));
            if (at == null) at = LocalDateTime.now();
            String stopId = str(f, "StoppageID");
            JsonObject in = detail(ts, "BusInDetail"), out = detail(ts, "BusOutDetail");
            if (to >= 1 && from == 0) mark(t, in, stopId, at);
            if (to == 2 && from < 2) mark(t, out, stopId, at);
            if (to == 0) clear(in);
            if (to <= 1) clear(out);
            ts.addProperty("BoardedStatus", to);
            for (String k : new String[]{"Latitude", "Longitude", "LocationName"}) if (Store.get(f, k) != null) ts.add(k, Store.get(f, k)); // where the swipe was made
            if (to >= 1 && num(ts, "StudentTripStatus") == 2) ts.addProperty("StudentTripStatus", 0);
            String note = (studentId == null ? name + " swiped: " : name + " ")
                    + (to == from ? "no change." : to == 0 ? "marked as not boarded." : to == 1 ? "on-boarded." : "off-boarded.");
            return swipe(student, to, note, num(ts, "StudentTripStatus"));
        });

        s.on("GET", "api/Student/GetStudentDetails", r -> {
            JsonObject p = r.qjson("json");
            JsonObject stu = st.table("students").get(str(p, "StudentID"));
            if (stu == null || !matches(str(p, "SchoolID"), str(stu, "SchoolID"))) {
                JsonObject empty = new JsonObject();
                empty.addProperty("StudentID", ZERO_GUID);
                return empty;
            }
            return studentRecord(st, str(stu, "StudentID"));
        });
    }

    // ---- lookups ----

    /** Trips named by a TripFilter: by TripID, else by VehicleID and TripOn; TripType and StoppageID narrow it. */
    static List<JsonObject> trips(Store st, JsonObject f) {
        String id = str(f, "TripID");
        return st.find("trips", t -> {
            JsonObject sch = obj(t, "TripSchedule");
            boolean key = id != null ? id.equalsIgnoreCase(str(t, "TripID"))
                    : str(f, "VehicleID") != null && str(f, "VehicleID").equalsIgnoreCase(str(sch, "VehicleID"))
                    && BackendStub.sameTime(str(f, "TripOn"), str(t, "TripOn"));
            return key && matches(str(f, "ClientID"), str(t, "ClientID"))
                    && (num(f, "TripType") == 0 || num(f, "TripType") == num(sch, "TripType"))
                    && (str(f, "StoppageID") == null || stop(t, str(f, "StoppageID")) != null);
        });
    }

    private static JsonObject one(Store st, JsonObject f) {
        List<JsonObject> l = trips(st, f);
        return l.isEmpty() ? null : l.get(0);
    }

    private static JsonArray stops(JsonObject t) {
        return arr(obj(t, "TripSchedule"), "TripStoppages");
    }

    static JsonObject stop(JsonObject t, String poiId) {
        for (JsonElement e : stops(t)) if (poiId != null && poiId.equalsIgnoreCase(str(e.getAsJsonObject(), "POIZoneID"))) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject booked(JsonObject t, String studentId) {
        for (JsonElement e : arr(t, "Students")) if (studentId != null && studentId.equalsIgnoreCase(str(e.getAsJsonObject(), "StudentID"))) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject detail(JsonObject ts, String key) {
        if (obj(ts, key) == null) ts.add(key, new JsonObject());
        return obj(ts, key);
    }

    private static String stamp(JsonObject f) {
        LocalDateTime t = parseDate(str(f, "TimeStamp"));
        return iso(t != null ? t : LocalDateTime.now());
    }

    /** Records boarding at a stop: the actual stop (the one asked, else the allocated one) and time; the stop's arrival if first. */
    private static void mark(JsonObject trip, JsonObject d, String stopId, LocalDateTime at) {
        String id = stopId != null ? stopId : str(d, "AllocatedPoiID");
        d.addProperty("ActualPoiID", id);
        d.addProperty("ActualTime", BackendStub.hms(at));
        JsonObject stop = stop(trip, id);
        if (stop != null && str(stop, "ActualArrivalTime") == null) stop.addProperty("ActualArrivalTime", iso(at));
    }

    private static void clear(JsonObject d) {
        d.remove("ActualPoiID");
        d.remove("ActualPoiName");
        d.remove("ActualTime");
    }

    // ---- answers ----

    /** A TripModel: the stored trip with its vehicle, school name and counts, without the booking list. */
    static JsonObject tripOut(Store st, JsonObject t) {
        JsonObject o = t.deepCopy();
        o.remove("Students");
        JsonObject sch = obj(o, "TripSchedule");
        if (sch != null) {
            JsonObject v = st.table("vehicles").get(str(sch, "VehicleID"));
            if (v != null) sch.add("Vehicle", v.deepCopy());
            JsonObject school = st.table("schools").get(str(sch, "SchoolID"));
            if (school != null) sch.addProperty("SchoolName", str(school, "Name"));
        }
        int on = 0, off = 0, leave = 0;
        for (JsonElement e : arr(t, "Students")) {
            int b = num(e.getAsJsonObject(), "BoardedStatus");
            on += b >= 1 ? 1 : 0;
            off += b == 2 ? 1 : 0;
            leave += num(e.getAsJsonObject(), "StudentTripStatus") == 2 ? 1 : 0;
        }
        o.addProperty("OnBoarded", on);
        o.addProperty("OffBoarded", off);
        o.addProperty("BookedSeats", leave);
        return o;
    }

    /** A StudentsByTripModel for one booking of the trip. */
    private static JsonObject studentOut(Store st, JsonObject t, JsonObject trip, JsonObject ts) {
        JsonObject o = new JsonObject();
        o.addProperty("StudentTripStatus", num(ts, "StudentTripStatus"));
        o.addProperty("BoardedStatus", num(ts, "BoardedStatus"));
        o.add("Trip", trip);
        o.add("Student", studentRecord(st, str(ts, "StudentID")));
        for (String k : new String[]{"BusInDetail", "BusOutDetail"}) {
            JsonObject d = obj(ts, k) == null ? new JsonObject() : obj(ts, k).deepCopy();
            JsonObject alloc = stop(t, str(d, "AllocatedPoiID")), actual = stop(t, str(d, "ActualPoiID"));
            if (alloc != null) {
                d.addProperty("AllocatedPoiName", str(alloc, "POIName"));
                LocalDateTime eta = parseDate(str(alloc, "ExpectedArrivalTime"));
                if (eta != null) d.addProperty("ExpectedTime", BackendStub.hms(eta));
            }
            if (actual != null) d.addProperty("ActualPoiName", str(actual, "POIName"));
            o.add(k, d);
        }
        return o;
    }

    /** A StudentModel with its School (name and contact). */
    static JsonObject studentRecord(Store st, String id) {
        JsonObject s = st.table("students").get(id);
        if (s == null) return null;
        JsonObject o = s.deepCopy();
        JsonObject school = st.table("schools").get(str(s, "SchoolID"));
        if (school != null) o.add("School", school.deepCopy());
        return o;
    }

    private static JsonObject swipe(JsonObject student, int boarded, String note, int tripStatus) {
        JsonObject o = new JsonObject();
        o.addProperty("BoardedStatus", boarded);
        o.addProperty("Note", note);
        if (student == null) {
            student = new JsonObject();
            student.addProperty("StudentID", ZERO_GUID);
        }
        o.add("Student", student);
        o.addProperty("StudentTripStatus", tripStatus);
        return o;
    }
}
