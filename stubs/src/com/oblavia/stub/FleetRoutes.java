package com.oblavia.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import static com.oblavia.stub.BackendStub.Res;
import static com.oblavia.stub.BackendStub.ZERO_GUID;
import static com.oblavia.stub.BackendStub.fail;
import static com.oblavia.stub.BackendStub.inRange;
import static com.oblavia.stub.BackendStub.ok;
import static com.oblavia.stub.Store.arr;
import static com.oblavia.stub.Store.matches;
import static com.oblavia.stub.Store.merge;
import static com.oblavia.stub.Store.num;
import static com.oblavia.stub.Store.obj;
import static com.oblavia.stub.Store.path;
import static com.oblavia.stub.Store.str;

/**
 * Issues, inspections and reminders (FMSApi, VehiclesApi). Issue Status: 1 open, 2 closed
 * (history). Service and renewal reminders are pending until ServiceDoneOn / RenewalDoneOn is set;
 * the done ones make the history. A zero GUID in a type or vehicle filter means "all".
 */
final class FleetRoutes {
    private FleetRoutes() {
    }

    static void register(BackendStub s, Store st) {
        s.on("GET", "api/Issue/GetAll", r -> sorted(st.find("issues", i -> num(i, "Status") != 2
                && matches(r.q("clientID"), str(i, "ClientID")) && vehicle(r.q("vehicleID"), i)), "ReportedDate"));

        s.on("GET", "api/Issue/GetHistory", r -> sorted(st.find("issues", i -> num(i, "Status") == 2
                && matches(r.q("clientID"), str(i, "ClientID"))
                && inRange(str(i, "CloseOn") != null ? str(i, "CloseOn") : str(i, "ReportedDate"), r.q("fromDate"), r.q("toDate"))), "CloseOn"));

        s.on("GET", "api/Issue/GetByID", r -> issue(st, r.q("clientID"), r.q("id")));
        s.on("GET", "api/Issue/GetHistoryByID", r -> issue(st, r.q("clientID"), r.q("issueID")));

        s.on("GET", "api/Issue/Delete", r -> {
            JsonObject i = st.table("issues").get(String.valueOf(r.q("id")));
            if (i == null || !matches(r.q("clientID"), str(i, "ClientID")) || !vehicle(r.q("vehicleID"), i)) return fail("Issue not found.");
            st.table("issues").remove(str(i, "IssueId"));
            i.addProperty("Status", 0);
            linkInspectionItem(st, i);
            return ok("Issue deleted.");
        });

        // api/Issue/{Create|Update|Close} with the Issue as body
        s.on("POST", "api/Issue/", r -> {
            JsonObject b = r.jsonObject();
            JsonObject i;
            if (r.tail.startsWith("create")) {
                if (path(b, "Vehicle", "VehicleID") == null) return fail("A vehicle is required.");
                if (str(b, "Summary") == null || str(b, "Summary").trim().length() < 2) return fail("A summary is required.");
                b.addProperty("IssueId", UUID.randomUUID().toString());
                b.addProperty("Status", 1);
                if (str(b, "CreatedOn") == null) b.addProperty("CreatedOn", BackendStub.now());
                i = st.put("issues", b);
            } else {
                i = st.table("issues").get(String.valueOf(str(b, "IssueId")));
                if (i == null) return fail("Issue not found.");
                if (r.tail.equals("update")) {
                    b.remove("Status");
                    merge(i, b);
                } else if (r.tail.equals("close")) {
                    if (str(b, "CloseNote") == null || str(b, "CloseNote").isBlank()) return fail("A close note is required.");
                    i.addProperty("Status", 2);
                    i.addProperty("CloseNote", str(b, "CloseNote"));
                    i.addProperty("CloseOn", str(b, "CloseOn") != null ? str(b, "CloseOn") : BackendStub.now());
                } else {
                    return new Res(404, BackendStub.msg("Unknown issue action."));
                }
            }
            linkInspectionItem(st, i);
            return ok("Issue " + r.tail + "d.");
        }, true);

        s.on("GET", "api/Inspection/GetAll", r -> sorted(st.find("inspections", i -> matches(r.q("clientID"), str(i, "ClientID"))
                && vehicle(r.q("vehicleID"), i)), "InspectionOn"));

        s.on("GET", "api/Inspection/GetByID", r -> {
            JsonObject p = r.qjson("parameter");
            JsonObject i = st.table("inspections").get(String.valueOf(str(p, "InspectionID")));
            return i != null && matches(str(p, "ClientID"), str(i, "ClientID")) ? i : new Res(404, BackendStub.msg("Inspection not found."));
        });

        s.on("GET", "api/InspectionForm/GetAll", r -> st.find("inspectionForms", f -> matches(r.q("clientID"), str(f, "ClientID"))));

        s.on("GET", "api/InspectionForm/GetByID", r -> {
            JsonObject f = st.table("inspectionForms").get(String.valueOf(r.q("id")));
            return f != null && matches(r.q("clientId"), str(f, "ClientID")) ? f : new Res(404, BackendStub.msg("Inspection form not found."));
        });

        // api/Inspection/{Create|Update} with the Inspection (form, item results, signature) as body
        s.on("POST", "api/Inspection/", r -> {
            JsonObject b = r.jsonObject();
            if (path(b, "Vehicle", "VehicleID") == null) return fail("A vehicle is required.");
            if (path(b, "InspectionForm", "FormID") == null) return fail("An inspection form is required.");
            if (r.tail.equals("create")) {
                b.addProperty("InspectionID", UUID.randomUUID().toString());
                b.addProperty("CreatedOn", BackendStub.now());
                if (str(b, "InspectionOn") == null) b.addProperty("InspectionOn", BackendStub.now());
                st.put("inspections", b);
                return ok("Inspection created.");
            }
            if (!r.tail.equals("update")) return new Res(404, BackendStub.msg("Unknown inspection action."));
            JsonObject i = st.table("inspections").get(String.valueOf(str(b, "InspectionID")));
            if (i == null) return fail("Inspection not found.");
            merge(i, b);
            return ok("Inspection updated.");
        }, true);

        s.on("GET", "api/Service/GetAllByVehicleID", r -> {
            JsonObject f = r.qjson("vehicleService");
            return sorted(st.find("services", x -> str(x, "ServiceDoneOn") == null && reminderOf(f, x, "ServiceType", "ServiceTypeID")), "DueDate");
        });

        s.on("GET", "api/Service/GetServiceHistory", r -> {
            JsonObject f = r.qjson("t");
            return sorted(st.find("services", x -> inRange(str(x, "ServiceDoneOn"), str(f, "FromDate"), str(f, "ToDate"))
                    && reminderOf(f, x, "ServiceType", "ServiceTypeID")), "ServiceDoneOn");
        });

        s.on("GET", "api/Renewal/GetAll", r -> {
            JsonObject f = new JsonObject();
            for (String k : new String[]{"clientID", "vehicleID", "renewalTypeID"}) if (r.q(k) != null) f.addProperty(k, r.q(k));
            return sorted(st.find("renewals", x -> str(x, "RenewalDoneOn") == null && reminderOf(f, x, "RenewalType", "RenewalTypeID")), "ExpiryDate");
        });

        s.on("GET", "api/Renewal/GetRenewalHistory", r -> {
            JsonObject f = r.qjson("param");
            return sorted(st.find("renewals", x -> inRange(str(x, "RenewalDoneOn"), str(f, "FromDate"), str(f, "ToDate"))
                    && reminderOf(f, x, "RenewalType", "RenewalTypeID")), "RenewalDoneOn");
        });
    }

    private static Object issue(Store st, String client, String id) {
        JsonObject i = st.table("issues").get(String.valueOf(id));
        return i != null && matches(client, str(i, "ClientID")) ? i : new Res(404, BackendStub.msg("Issue not found."));
    }

    private static boolean vehicle(String vehicleId, JsonObject record) {
        return vehicleId != null && !vehicleId.isEmpty() && vehicleId.equalsIgnoreCase(path(record, "Vehicle", "VehicleID"));
    }

    /** Client, vehicle (zero = all) and type (zero = all) of a reminder filter. */
    private static boolean reminderOf(JsonObject f, JsonObject x, String typeKey, String typeIdKey) {
        String v = str(f, "VehicleID"), type = str(f, typeIdKey);
        return matches(str(f, "ClientID"), str(x, "ClientID"))
                && (ZERO_GUID.equals(v) ? true : vehicle(v, x))
                && (type == null || ZERO_GUID.equals(type) || type.equalsIgnoreCase(path(x, typeKey, typeIdKey)));
    }

    /** Newest first; pending reminders (due or expiry dates) soonest first. */
    private static List<JsonObject> sorted(List<JsonObject> l, String dateKey) {
        Comparator<JsonObject> c = Comparator.comparing((JsonObject o) -> String.valueOf(str(o, dateKey)));
        l.sort(dateKey.equals("DueDate") || dateKey.equals("ExpiryDate") ? c : c.reversed());
        return l;
    }

    /** Keeps the checklist item an issue was raised from in step: its IssueDetail shows the issue and its status. */
    private static void linkInspectionItem(Store st, JsonObject issue) {
        JsonObject tx = obj(issue, "IssueTransactionDetail");
        String itemId = str(tx, "InspectionItemID");
        if (itemId == null) return;
        for (JsonObject ins : st.find("inspections", i -> BackendStub.sameTime(str(tx, "InspectionOn"), str(i, "InspectionOn"))
                && matches(path(issue, "Vehicle", "VehicleID"), path(i, "Vehicle", "VehicleID")))) {
            for (JsonElement e : arr(obj(ins, "InspectionForm"), "InspectionItems")) {
                JsonObject item = e.getAsJsonObject();
                if (!itemId.equalsIgnoreCase(str(item, "ItemID"))) continue;
                JsonObject detail = new JsonObject();
                detail.addProperty("IssueId", str(issue, "IssueId"));
                detail.addProperty("Summary", str(issue, "Summary"));
                detail.addProperty("Status", num(issue, "Status"));
                item.add("IssueDetail", detail);
            }
        }
    }
}
