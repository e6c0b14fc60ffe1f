package com.oblavia.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.oblavia.stub.BackendStub.Res;
import static com.oblavia.stub.BackendStub.fail;
import static com.oblavia.stub.BackendStub.ok;
import static com.oblavia.stub.Store.arr;
import static com.oblavia.stub.Store.matches;
import static com.oblavia.stub.Store.num;
import static com.oblavia.stub.Store.str;

/** Sign-in, driver, vehicle, portal settings, notifications, account and GPS endpoints (LoginApi, DriverApi, parts of TaskApi and SchoolApi). */
final class CoreRoutes {
    private CoreRoutes() {
    }

    static void register(BackendStub s, Store st) {
        // OAuth password grant, form-encoded (LoginApi.getuserInformation)
        s.on("POST", "Token", r -> {
            Map<String, String> f = r.form();
            JsonObject err = new JsonObject();
            if (!"password".equals(f.get("grant_type"))) {
                err.addProperty("error", "unsupported_grant_type");
                return new Res(400, err);
            }
            JsonObject u = st.user(f.get("username"));
            if (u == null || f.get("password") == null || !f.get("password").equals(str(u, "password"))) {
                err.addProperty("error", "invalid_grant");
                err.addProperty("error_description", "The user name or password is incorrect.");
                return new Res(400, err);
            }
            u.addProperty("FcmToken", f.get("fcm_token"));
            u.addProperty("PhoneOS", f.get("phone_os"));
            u.addProperty("AppVersion", f.get("app_version"));
            u.addProperty("OsVersion", f.get("os_version"));
            Object[] t = st.issueToken(u);
            JsonObject o = new JsonObject();
            o.addProperty("access_token", (String) t[0]);
            o.addProperty("token_type", "bearer");
            o.addProperty("expires_in", st.tokenSeconds);
            o.addProperty("userName", str(u, "username"));
            o.addProperty(".issued", Store.httpDate(Instant.now()));
            o.addProperty(".expires", Store.httpDate((Instant) t[1]));
            for (String k : new String[]{"UserID", "DisplayName", "ClientID", "PartnerID", "PhoneNumber", "Email", "AssignGroupIDs"}) {
                o.addProperty(k, str(u, k));
            }
            o.addProperty("SubscriptionType", num(u, "SubscriptionType"));
            return o;
        });

        s.on("GET", "Api/Driver/GetCurrentVehicleByDriver", r -> {
            List<JsonObject> v = st.find("vehicles", x -> matches(r.q("driverID"), str(x, "DriverID"))
                    && r.q("driverID") != null && matches(r.q("clientID"), str(x, "ClientID")));
            return v.isEmpty() ? null : v.get(0);
        });

        s.on("GET", "api/Driver/GetByID", r -> {
            JsonObject p = r.qjson("driver");
            JsonObject d = st.table("drivers").get(str(p, "DriverID"));
            return d != null && matches(str(p, "ClientID"), str(d, "ClientID")) ? d : null;
        });

        s.on("GET", "Api/Driver/GetAll", r -> {
            String client = str(r.qjson("driver"), "ClientID");
            return st.find("drivers", d -> matches(client, str(d, "ClientID")));
        });

        s.on("POST", "api/Driver/UpdateWorkStatus", r -> {
            JsonObject d = st.table("drivers").get(r.q("driverID"));
            int status = r.q("workStatus") == null ? 0 : Integer.parseInt(r.q("workStatus"));
            if (d == null || !matches(r.q("clientID"), str(d, "ClientID"))) return fail("Driver not found.");
            if (status != 1 && status != 2) return fail("Invalid work status.");
            d.addProperty("WorkStatus", status);
            return ok(status == 1 ? "Driver is on duty." : "Driver is off duty.");
        });

        s.on("GET", "api/School/GetAll", r -> {
            String client = str(r.qjson("school"), "clientID");
            return st.find("schools", x -> client != null && matches(client, str(x, "ClientID")));
        });

        s.on("GET", "api/PortalSetting/GetPortalSetting", r -> st.table("portalSettings").get(r.q("clientID")));

        s.on("GET", "api/PortalSetting/GetDeliveryMode", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : arr(st.config, "DeliveryModes")) {
                if (matches(str(e.getAsJsonObject(), "ClientID"), str(r.user, "ClientID"))) out.add(e);
            }
            return out;
        });

        s.on("GET", "api/task/GetPaymentMode", r -> arr(st.config, "PaymentModes"));

        s.on("GET", "api/PortalSetting/GetAppVersion", r -> {
            for (JsonElement e : arr(st.config, "AppVersions")) {
                JsonObject v = e.getAsJsonObject();
                if (matches(r.q("appType"), str(v, "AppType")) && matches(r.q("phoneOS"), str(v, "PhoneOS"))) return str(v, "Version");
            }
            return new Res(404, BackendStub.msg("No version is published for this app type."));
        });

        s.on("GET", "api/PortalSetting/GetSupportURL", r -> str(st.config, "SupportURL"));

        // Notification log of one user (TaskApi: body User{UserID})
        s.on("POST", "api/NotificationLog/Get", r -> {
            List<JsonObject> l = notifications(st, str(r.jsonObject(), "UserID"));
            l.sort(Comparator.comparing((JsonObject n) -> String.valueOf(str(n, "ReportedOn"))).reversed());
            return l;
        });
        s.on("POST", "api/NotificationLog/GetUnSeenCount", r -> String.valueOf(
                notifications(st, str(r.jsonObject(), "UserID")).stream().filter(n -> !Boolean.parseBoolean(str(n, "IsSeen"))).count()));
        s.on("POST", "api/NotificationLog/UpdateIsSeen", r -> {
            List<JsonObject> l = notifications(st, str(r.jsonObject(), "UserID"));
            l.forEach(n -> n.addProperty("IsSeen", true));
            return ok(l.size() + " notification(s) marked as seen.");
        });

        s.on("POST", "api/Account/ChangePassword", r -> {
            JsonObject b = r.jsonObject();
            String userId = str(b, "UserId") != null ? str(b, "UserId") : str(r.user, "UserID");
            JsonObject u = st.table("users").get(userId);
            String pw = str(b, "Password");
            if (u == null) return fail("User not found.");
            if (Boolean.parseBoolean(str(b, "CheckCurrentPassword")) && !String.valueOf(str(u, "password")).equals(str(b, "CurrentPassword"))) {
                return fail("Current password is incorrect.");
            }
            if (pw == null || pw.isEmpty()) return fail("The new password is required.");
            u.addProperty("password", pw);
            return ok("Password changed successfully.");
        });

        // Logout: clears the device's push token of the user named by emailid
        s.on("POST", "api/User/UpdateFCMToken", r -> {
            JsonObject u = st.user(r.q("emailid"));
            if (u == null) return fail("User not found.");
            u.addProperty("FcmToken", r.q("fcmToken"));
            return ok("FCM token updated.");
        });

        // Position batch from the location service (SchoolApi.insertLocationData)
        s.on("POST", "api/GpsTracking", r -> {
            JsonElement body = r.json();
            if (!body.isJsonArray()) return fail("A list of location records is required.");
            int n = 0;
            for (JsonElement e : body.getAsJsonArray()) {
                JsonObject p = e.getAsJsonObject();
                if (str(p, "UserID") == null) p.addProperty("UserID", str(r.user, "UserID"));
                st.put("gpsPositions", p);
                JsonObject v = st.table("vehicles").get(str(p, "VehicleID"));
                if (v != null && Store.get(p, "Latitude") != null && Store.get(p, "Longitude") != null) {
                    v.add("Latitude", Store.get(p, "Latitude"));
                    v.add("Longitude", Store.get(p, "Longitude"));
                }
                n++;
            }
            return ok(n + " location record(s) stored.");
        });
    }

    private static List<JsonObject> notifications(Store st, String userId) {
        return st.find("notifications", n -> userId != null && userId.equalsIgnoreCase(str(n, "UserID")));
    }
}
