package com.dalberex.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in for the school server's bus tracking script: a student's routes (the journeys they ride
 * and their stop on each), and where a journey's bus is, which moves on to the journey's next stop
 * each time it is asked.
 */
class Transport {

    static void register(StubServer server) {
        server.script("esh/plugins/APIS/currentroutelist.php", request -> request.get("journey_id") == null
                ? routes(server, request) : location(server, request));
    }

    private static JsonObject routes(StubServer server, StubServer.Request request) {
        JsonObject user = server.find("users", "email", request.get("admission_no"));
        if (!"route_list".equals(request.get("tag")) || user == null
                || !user.get("Branch_id").getAsString().equals(request.get("Branch_id"))) {
            return StubServer.error("No route found");
        }
        JsonArray routes = new JsonArray();
        for (JsonElement element : server.list("riders")) {
            JsonObject ride = element.getAsJsonObject();
            if (!ride.get("admission_no").equals(user.get("gid"))) {
                continue;
            }
            JsonObject journey = server.find("journeys", "journey_id", ride.get("journey_id").getAsString());
            JsonObject route = new JsonObject();
            route.add("route_id", journey.get("route_id"));
            route.add("route_name", journey.get("route_name"));
            route.add("pick_drop", journey.get("pick_drop"));
            for (JsonElement stop : journey.getAsJsonArray("stops")) {
                if (stop.getAsJsonObject().get("stop_id").equals(ride.get("stop_id"))) {
                    route.add("stop_id", stop.getAsJsonObject().get("stop_id"));
                    route.add("stop_name", stop.getAsJsonObject().get("stop_name"));
                    route.add("latitude", stop.getAsJsonObject().get("lat"));
                    route.add("longitude", stop.getAsJsonObject().get("lng"));
                }
            }
            JsonObject details = new JsonObject();
            for (String field : new String[]{"journey_id", "route_id", "driver_name", "vechile_no", "stops"}) {
                details.add(field, journey.get(field));
            }
            route.add("journey_details", details);
            routes.add(route);
        }
        JsonObject reply = StubServer.success("route_list");
        reply.add("route_list", routes);
        return reply;
    }

    private static JsonObject location(StubServer server, StubServer.Request request) {
        JsonObject journey = server.find("journeys", "journey_id", request.get("journey_id"));
        if (!"current_location".equals(request.get("tag")) || journey == null) {
            return StubServer.error("No such journey");
        }
        JsonArray stops = journey.getAsJsonArray("stops");
        int next = journey.has("asked") ? journey.get("asked").getAsInt() : 0;
        journey.addProperty("asked", next + 1);
        JsonObject stop = stops.get(Math.min(next, stops.size() - 1)).getAsJsonObject();
        JsonObject location = new JsonObject();
        location.add("journey_id", journey.get("journey_id"));
        location.add("bus_id", journey.get("vechile_no"));
        location.add("latetude", stop.get("lat"));
        location.add("longitude", stop.get("lng"));
        location.add("Branch_id", request.fields.get("Branch_id"));
        JsonObject reply = StubServer.success("current_location");
        reply.add("location", location);
        return reply;
    }
}
