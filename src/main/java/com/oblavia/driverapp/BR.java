/*
 * Holds 77 public integer constants that map names to keys, numbered 0 to 76 with no gaps. The
 * names are sorted in a case-insensitive order, and each key's number is its position in that
 * order. The class has no methods and keeps no state, so other code can read any key at any time.
 * Call sites should use the constant rather than its literal, because the numbers follow the order
 * of the names.
 */
package com.oblavia.driverapp;

public class BR {
  /**
   * The underscore name sorts ahead of every other name, so it takes 0 and each named key is at
   * least 1.
   */
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int additionalInfo = 2;

  public static final int alerts = 3;

  public static final int application = 4;

  public static final int assignedAdapter = 5;

  public static final int attachment = 6;

  public static final int clickListener = 7;

  public static final int clientID = 8;

  public static final int color = 9;

  public static final int context = 10;

  public static final int count = 11;

  public static final int countryOfOrigin = 12;

  public static final int criticalLevelAdapter = 13;

  public static final int deliveryProof = 14;

  public static final int driver = 15;

  public static final int driverID = 16;

  public static final int driverIdentification = 17;

  public static final int driverLiveAdapter = 18;

  public static final int driverName = 19;

  public static final int fuelSensorType = 20;

  public static final int fuelTankCapacity = 21;

  public static final int fuelType = 22;

  public static final int haltTime = 23;

  public static final int horometer = 24;

  /**
   * Names keep their exact casing, such as iMEINo here and rFID below, so any lookup by name must
   * match it exactly.
   */
  public static final int iMEINo = 25;

  public static final int index = 26;

  public static final int inspection = 27;

  public static final int inspectionItem = 28;

  public static final int isContact = 29;

  public static final int isHistory = 30;

  public static final int isLast = 31;

  public static final int isLastTaskCompleted = 32;

  public static final int isOnDuty = 33;

  public static final int isRecords = 34;

  public static final int issue = 35;

  public static final int item = 36;

  public static final int itemClick = 37;

  public static final int kmsTime = 38;

  public static final int latitude = 39;

  public static final int listener = 40;

  public static final int longitude = 41;

  public static final int mobileNo = 42;

  public static final int model = 43;

  public static final int name = 44;

  public static final int notificationType = 45;

  public static final int odometer = 46;

  public static final int orderItemAdapter = 47;

  public static final int partnerID = 48;

  public static final int portalSetting = 49;

  public static final int position = 50;

  public static final int purchaseDate = 51;

  public static final int rFID = 52;

  public static final int registration = 53;

  public static final int reminder = 54;

  public static final int remoteImmobilization = 55;

  public static final int route = 56;

  /**
   * route, route1 and route2 are three separate keys, 56, 57 and 58, which follow one another
   * because their names sort in that order.
   */
  public static final int route1 = 57;

  public static final int route2 = 58;

  public static final int routeCount = 59;

  public static final int routeInfo = 60;

  public static final int settingOnOffDutyEnabled = 61;

  public static final int student = 62;

  public static final int subscriptionExpiryOn = 63;

  public static final int subscriptionType = 64;

  public static final int task = 65;

  public static final int tripTime = 66;

  public static final int vehicle = 67;

  public static final int vehicleAdapter = 68;

  public static final int vehicleDevice = 69;

  public static final int vehicleGroup = 70;

  public static final int vehicleID = 71;

  public static final int vehicleModel = 72;

  public static final int vehicleNo = 73;

  public static final int vehicleType = 74;

  public static final int viewModel = 75;

  /**
   * year sorts last, so it holds the highest key, 76. That is one less than the number of
   * constants, because numbering starts at 0.
   */
  public static final int year = 76;
}
