/*
 * Filters trip student lists for the driver screens, keeping input order and returning a new list
 * each time. Stop matching compares POI IDs case-insensitively against stoppageId, which must not
 * be null. Which stop field is checked depends on the boarding state or the trip direction.
 */
package com.oblavia.driverapp.managers;

import com.oblavia.driverapp.enums.BoardStatus;
import com.oblavia.driverapp.enums.TripTypeEnum;
import com.oblavia.driverapp.model.StudentsByTripModel;

import java.util.ArrayList;
import java.util.List;

public class StudentsFilterManager {
    public static List<StudentsByTripModel> getSortedStudents(String stoppageId, List<StudentsByTripModel> studentsByTrips, int listType) {
        List<StudentsByTripModel> filterlist = new ArrayList<>();
        // Only the three BoardStatus cases are handled; any other listType returns an empty list.
        switch (listType) {
            case BoardStatus.NotBoarded:
                for (int i = 0; i < studentsByTrips.size(); i++) {
                    // Waiting and onboard students are matched on the bus-in detail's actual POI;
                    // students without a bus-in detail are skipped.
                    if (studentsByTrips.get(i).getBusInDetail() != null && stoppageId.equalsIgnoreCase(studentsByTrips.get(i).getBusInDetail().getActualPoiID()) && studentsByTrips.get(i).getBoardedStatus() == BoardStatus.NotBoarded) {
                        filterlist.add(studentsByTrips.get(i));
                    }
                }
                break;

            case BoardStatus.OnBoarded:
                for (int i = 0; i < studentsByTrips.size(); i++) {
                    if (studentsByTrips.get(i).getBusInDetail() != null && stoppageId.equalsIgnoreCase(studentsByTrips.get(i).getBusInDetail().getActualPoiID()) && studentsByTrips.get(i).getBoardedStatus() == BoardStatus.OnBoarded) {
                        filterlist.add(studentsByTrips.get(i));
                    }
                }
                break;
            case BoardStatus.OffBoarded:
                for (int i = 0; i < studentsByTrips.size(); i++) {
                    // Offboarded students are matched on the actual POI recorded in the bus-out
                    // detail instead.
                    if (studentsByTrips.get(i).getBusOutDetail() != null && stoppageId.equalsIgnoreCase(studentsByTrips.get(i).getBusOutDetail().getActualPoiID()) && studentsByTrips.get(i).getBoardedStatus() == BoardStatus.OffBoarded) {
                        filterlist.add(studentsByTrips.get(i));
                    }
                }
                break;
        }
        return filterlist;
    }

    public static List<StudentsByTripModel> getNonBoardedStudents(String stoppageId, List<StudentsByTripModel> studentsByTrips) {
        List<StudentsByTripModel> uboardedList = new ArrayList<>();
        for (StudentsByTripModel model : studentsByTrips) {
            // Matches the allocated POI of either leg and ignores boarded status; the bus-in
            // detail must be non-null, and the bus-out detail too whenever the bus-in match fails.
            if (stoppageId.equalsIgnoreCase(model.getBusInDetail().getAllocatedPoiID()) || stoppageId.equalsIgnoreCase(model.getBusOutDetail().getAllocatedPoiID())) {
                uboardedList.add(model);
            }
        }
        return uboardedList;
    }

    public static List<StudentsByTripModel> sortStudentsByBoardStatus(List<StudentsByTripModel> studentsbytrips, int boardstatus) {
        List<StudentsByTripModel> filterlist = new ArrayList<>();
        for (StudentsByTripModel model : studentsbytrips) {
            // Pick-up trips are judged by the bus-in detail and every other trip type by the
            // bus-out detail; the trip and its schedule must be non-null.
            if (model.getTrip().getTripSchedule().getTripType() == TripTypeEnum.PickUp) {
                if (model.getBusInDetail() != null && model.getBoardedStatus() == boardstatus) {
                    filterlist.add(model);
                }
            } else {
                if (model.getBusOutDetail() != null && model.getBoardedStatus() == boardstatus) {
                    filterlist.add(model);
                }
            }
        }
        return filterlist;
    }
}
