-- Bundled database of the Home Energy app: built at build time into
-- assets/sqlite/InspDept_V3_1.db and copied into place by DBAdapter.prepareDatabase on first run.
-- Plain SQLite. One statement ends with a semicolon at the end of a line.
-- Column names keep the exact case the code reads (Cursor.getColumnIndex is case-sensitive).
-- App-data tables ship empty. Lookup tables hold the rows the screens load, placeholder first.
-- Tables that DBAdapter.updateQuery creates itself (checklist, *_Tool, tbl_PopUp_Ceiling) are not here.
-- Columns that updateQuery adds with ALTER are declared here with the same spelling, so its
-- check-then-add finds them and skips the ALTER.

DROP TABLE IF EXISTS android_metadata;
CREATE TABLE android_metadata (
  locale TEXT
);
INSERT INTO android_metadata (locale) VALUES
  ('en_US');

-- ============================== app data (empty) ==============================
DROP TABLE IF EXISTS tbl_Order_Inspection;
CREATE TABLE tbl_Order_Inspection (
  ID_PK INTEGER PRIMARY KEY AUTOINCREMENT,
  SRID TEXT,
  GUID TEXT,
  PolicyNumber TEXT,
  FirstName TEXT,
  LastName TEXT,
  MAddress TEXT,
  MZip TEXT,
  MCity TEXT,
  MState TEXT,
  MCounty TEXT,
  Address TEXT,
  Zip TEXT,
  City TEXT,
  State TEXT,
  County TEXT,
  HomePhone TEXT,
  CellPhone TEXT,
  WorkPhone TEXT,
  Email TEXT,
  YearBuilt TEXT,
  NoOfStories TEXT,
  SquareFoot TEXT,
  Carrier TEXT,
  AgencyInfo TEXT,
  idate TEXT,
  itime TEXT,
  InspectionId TEXT,
  CompanyId TEXT,
  InspectorId TEXT,
  StatusCode TEXT,
  StatusMessage TEXT,
  CreatedDate TEXT,
  OrderBy TEXT,
  Source TEXT,
  IsSendEmail TEXT,
  Keycode TEXT,
  HomeEnergyAssessorsID TEXT,
  CustomerType TEXT,
  RealtorOrAgentName TEXT,
  RealtorOrAgentCompany TEXT,
  RealtorOragentEmail TEXT,
  RealtorOrAgentPhone TEXT,
  RealtorOrAgentComments TEXT,
  chk_denverpilotagent TEXT,
  ClosingDate TEXT,
  Pdf TEXT,
  GBRID TEXT,
  Address_2 TEXT,
  HPwESRB TEXT,
  InstalStartDate TEXT,
  InstalCompletionDate TEXT,
  ContractorBusinessName TEXT,
  ContractorZipCode TEXT,
  OwnerOccupant TEXT
);
DROP TABLE IF EXISTS tbl_HE_submit_inputabout;
CREATE TABLE tbl_HE_submit_inputabout (
  ID_PK INTEGER PRIMARY KEY AUTOINCREMENT,
  SRID TEXT,
  GUID TEXT,
  assessment_type TEXT,
  assessment_date TEXT,
  external_building_id TEXT,
  comments TEXT,
  shape TEXT,
  town_house_walls TEXT,
  year_built TEXT,
  number_bedrooms TEXT,
  num_floor_above_grade TEXT,
  floor_to_ceiling_height TEXT,
  conditioned_floor_area TEXT,
  orientation TEXT,
  blower_door_test TEXT,
  air_sealing_present TEXT,
  envelope_leakage TEXT,
  CreatedDate TEXT
);
DROP TABLE IF EXISTS tbl_HE_inputzone_Roof;
CREATE TABLE tbl_HE_inputzone_Roof (
  ID_PK INTEGER PRIMARY KEY AUTOINCREMENT,
  GUID TEXT,
  roof_name TEXT,
  roof_area TEXT,
  Construction TEXT,
  ExteriorFinish TEXT,
  InsulationLevel TEXT,
  roof_assembly_code TEXT,
  roof_color TEXT,
  roof_absorptance TEXT,
  roof_type TEXT,
  ceiling_assembly_code TEXT,
  Createddate TEXT,
  Know_Attic_Ceiling_Insulation_Level_R_Value TEXT,
  Ceiling_Insulation_ID TEXT,
  Ceiling_Type_ID TEXT,
  Ceiling_Quality_ID TEXT,
  Ceiling_Inches TEXT,
  Know_Attic_Floor_Insulation_Level_R_Value TEXT,
  Floor_Insulation_ID TEXT,
  Floor_Type_ID TEXT,
  Floor_Quality_ID TEXT,
  Floor_Inches TEXT,
  Insulation_Value TEXT,
  Quality_Value TEXT,
  Roof_Insulation_Value TEXT,
  Roof_Quality_Value TEXT,
  zone_knee_wall TEXT DEFAULT '',
  knee_wall_area TEXT DEFAULT '',
  knee_wall_assembly_code TEXT DEFAULT '',
  ceiling_area TEXT DEFAULT ''
);
DROP TABLE IF EXISTS tbl_HE_inputzone_Floor;
CREATE TABLE tbl_HE_inputzone_Floor (
  ID_PK INTEGER PRIMARY KEY AUTOINCREMENT,
  GUID TEXT,
  floor_name TEXT,
  floor_area TEXT,
  foundation_type TEXT,
  foundation_insulation_level TEXT,
  floor_assembly_code TEXT,
  Createddate TEXT,
  Know_Foundation_Floor_Insulation_Level_R_Value TEXT,
  Floor_Insulation_ID TEXT,
  Floor_InsulationType_ID TEXT,
  Floor_InsulationQuality_ID TEXT,
  Floor_Inches TEXT,
  Know_Foundation_Wall_Insulation_Level_R_Value TEXT,
  Wall_Insulation_ID TEXT,
  Wall_InsulationType_ID TEXT,
  Wall_InsulationQuality_ID TEXT,
  Wall_Inches TEXT
);
DROP TABLE IF EXISTS tbl_HE_inputzone;
CREATE TABLE tbl_HE_inputzone (
  ID_PK INTEGER PRIMARY KEY AUTOINCREMENT,
  GUID TEXT,
  wall_construction_same TEXT,
  window_construction_same TEXT,
  createddate TEXT
);
DROP TABLE IF EXISTS tbl_HE_inputzone_Wall;
CREATE TABLE tbl_HE_inputzone_Wall (
  ID_PK INTEGER PRIMARY KEY AUTOINCREMENT,
  GUID TEXT,
  side TEXT,
  wall_assembly_code TEXT,
  Construction TEXT,
  ExteriorFinish TEXT,
  InsulationLevel TEXT,
  Createddate TEXT,
  Wall_Know_The_Wall_Insulation_Level_R_Value TEXT,
  Construction_2x4_2x6 TEXT,
  Duplex TEXT,
  Unit TEXT,
  All_Sides TEXT
);
DROP TABLE IF EXISTS tbl_HE_inputzone_Window;
CREATE TABLE tbl_HE_inputzone_Window (
  ID_PK INTEGER PRIMARY KEY AUTOINCREMENT,
  GUID TEXT,
  side TEXT,
  window_area TEXT,
  window_method TEXT,
  Panes TEXT,
  Framematerial TEXT,
  Glazingtype TEXT,
  window_code TEXT,
  window_u_value TEXT,
  window_shgc TEXT,
  Createddate TEXT,
  Solar TEXT
);
DROP TABLE IF EXISTS tbl_HE_inputzone_skylight;
CREATE TABLE tbl_HE_inputzone_skylight (
  ID_PK INTEGER PRIMARY KEY AUTOINCREMENT,
  GUID TEXT,
  IsSkylights TEXT,
  skylight_area TEXT,
  skylight_method TEXT,
  Panes TEXT,
  Framematerial TEXT,
  Glazingtype TEXT,
  skylight_code TEXT,
  skylight_u_value TEXT,
  skylight_shgc TEXT,
  CreatedDate TEXT
);
DROP TABLE IF EXISTS tbl_HE_Systems;
CREATE TABLE tbl_HE_Systems (
  ID_PK INTEGER PRIMARY KEY AUTOINCREMENT,
  GUID TEXT,
  hvac_name TEXT,
  hvac_fraction TEXT,
  Heatingtype TEXT,
  Heatingfuel_primary TEXT,
  Heatingefficiency_method TEXT,
  Heatingyear TEXT,
  HEfficncyvalue TEXT,
  Coolingtype TEXT,
  Coolingefficiency_method TEXT,
  Coolingyear TEXT,
  CEfficncyvalue TEXT,
  D1name TEXT,
  D1location TEXT,
  D1fraction TEXT,
  D1insulated TEXT,
  D1sealed TEXT,
  D2name TEXT,
  D2location TEXT,
  D2fraction TEXT,
  D2insulated TEXT,
  D2sealed TEXT,
  D3name TEXT,
  D3location TEXT,
  D3fraction TEXT,
  D3insulated TEXT,
  D3sealed TEXT,
  CreatedDate TEXT,
  HeatingYesNo TEXT,
  HEfficiencyType TEXT,
  CoolingYesNo TEXT,
  EnergyStarCRB TEXT,
  EnergyStarHRB TEXT,
  leakage_method TEXT DEFAULT '',
  leakage_to_outside TEXT DEFAULT ''
);
DROP TABLE IF EXISTS tbl_HE_SystemsDomesticHotwater;
CREATE TABLE tbl_HE_SystemsDomesticHotwater (
  ID_PK INTEGER PRIMARY KEY AUTOINCREMENT,
  GUID TEXT,
  category TEXT,
  type TEXT,
  fuel_primary TEXT,
  efficiency_method TEXT,
  year TEXT,
  energy_factor TEXT,
  Createddate TEXT,
  EnergyYesNo TEXT
);
DROP TABLE IF EXISTS tbl_HE_SolarElectric;
CREATE TABLE tbl_HE_SolarElectric (
  ID_PK INTEGER PRIMARY KEY AUTOINCREMENT,
  GUID TEXT,
  IsSolar TEXT,
  capacity_known TEXT,
  system_capacity TEXT,
  num_panels TEXT,
  year TEXT,
  array_azimuth TEXT,
  Createddate TEXT,
  array_tilt TEXT
);
DROP TABLE IF EXISTS tbl_HE_Photos;
CREATE TABLE tbl_HE_Photos (
  ID_PK INTEGER PRIMARY KEY AUTOINCREMENT,
  GUID TEXT,
  DocumentType TEXT,
  ImageName TEXT,
  Caption TEXT,
  IsUpload TEXT,
  OrderBy TEXT,
  Source TEXT,
  CreatedDate TEXT,
  Isvideo TEXT,
  VideoPlayUrl TEXT
);
DROP TABLE IF EXISTS tbl_PDF_Links;
CREATE TABLE tbl_PDF_Links (
  SRID TEXT,
  GUID TEXT,
  Building_ID TEXT,
  PDF_Link TEXT
);
DROP TABLE IF EXISTS WindowArea_PopupGroup;
CREATE TABLE WindowArea_PopupGroup (
  Group_Id INTEGER PRIMARY KEY AUTOINCREMENT,
  GUID TEXT,
  Group_Name TEXT,
  Group_Value TEXT,
  Group_Total REAL
);
DROP TABLE IF EXISTS WindowArea_PopupType;
CREATE TABLE WindowArea_PopupType (
  Type_Id INTEGER PRIMARY KEY AUTOINCREMENT,
  GUID TEXT,
  Type_Name TEXT,
  Type_Value INTEGER,
  Group_Id INTEGER
);
DROP TABLE IF EXISTS WindowArea_PopupTypeItem;
CREATE TABLE WindowArea_PopupTypeItem (
  TypeItem_Id INTEGER PRIMARY KEY AUTOINCREMENT,
  GUID TEXT,
  Length REAL,
  Width REAL,
  Unit REAL,
  Total REAL,
  Type_Id INTEGER
);
DROP TABLE IF EXISTS REG_Company_List;
CREATE TABLE REG_Company_List (
  Company_ID TEXT,
  Company_Name TEXT,
  Company_Logo TEXT
);
DROP TABLE IF EXISTS tblInspector_AssessorsID;
CREATE TABLE tblInspector_AssessorsID (
  InspectorID TEXT,
  HomeEnergyAssessorsID TEXT,
  HomeEnergyAssessorsPassword TEXT,
  HomeEnergyPartner TEXT,
  CreatedBy TEXT,
  QANoOFInspection5 TEXT
);

-- ============================== lookups ==============================
-- About this home. Values are stored in tbl_HE_submit_inputabout and restored with indexOf.
DROP TABLE IF EXISTS ABOUT_Assessment_Type;
CREATE TABLE ABOUT_Assessment_Type (
  ID INTEGER PRIMARY KEY,
  Name TEXT,
  Value TEXT
);
INSERT INTO ABOUT_Assessment_Type (Name, Value) VALUES
  ('--Select One--', ''),
  ('Initial', 'initial'),
  ('Final', 'final'),
  ('Quality Assurance', 'qa'),
  ('Alternative', 'alternative'),
  ('Test', 'test'),
  ('Corrected', 'corrected'),
  ('Mentor', 'mentor'),
  ('Preconstruction', 'preconstruction');

DROP TABLE IF EXISTS ABOUT_BedRooms;
CREATE TABLE ABOUT_BedRooms (
  ID INTEGER PRIMARY KEY,
  Name TEXT,
  Value TEXT
);
INSERT INTO ABOUT_BedRooms (Name, Value) VALUES
  ('--Select One--', ''),
  ('1', '1'),
  ('2', '2'),
  ('3', '3'),
  ('4', '4'),
  ('5', '5'),
  ('6', '6'),
  ('7', '7'),
  ('8', '8'),
  ('9', '9'),
  ('10', '10');

DROP TABLE IF EXISTS ABOUT_Stories;
CREATE TABLE ABOUT_Stories (
  ID INTEGER PRIMARY KEY,
  Name TEXT,
  Value TEXT
);
INSERT INTO ABOUT_Stories (Name, Value) VALUES
  ('--Select One--', ''),
  ('1', '1'),
  ('2', '2'),
  ('3', '3'),
  ('4', '4');

-- Interior floor-to-ceiling height in whole feet (integer Values: the code parses them).
DROP TABLE IF EXISTS ABOUT_Interior_Floor;
CREATE TABLE ABOUT_Interior_Floor (
  ID INTEGER PRIMARY KEY,
  Name TEXT,
  Value TEXT
);
INSERT INTO ABOUT_Interior_Floor (Name, Value) VALUES
  ('--Select One--', ''),
  ('6 ft', '6'),
  ('7 ft', '7'),
  ('8 ft', '8'),
  ('9 ft', '9'),
  ('10 ft', '10'),
  ('11 ft', '11'),
  ('12 ft', '12');

-- Orientation of the house front and azimuth of solar panels.
DROP TABLE IF EXISTS Direction_Faced;
CREATE TABLE Direction_Faced (
  ID INTEGER PRIMARY KEY,
  Name TEXT,
  Value TEXT
);
INSERT INTO Direction_Faced (Name, Value) VALUES
  ('--Select One--', ''),
  ('North', 'north'),
  ('North East', 'north_east'),
  ('East', 'east'),
  ('South East', 'south_east'),
  ('South', 'south'),
  ('South West', 'south_west'),
  ('West', 'west'),
  ('North West', 'north_west');

-- Solar panel tilt (array_tilt).
DROP TABLE IF EXISTS SOLAR_SYSTEM_PANEL_LIST;
CREATE TABLE SOLAR_SYSTEM_PANEL_LIST (
  ID INTEGER PRIMARY KEY,
  Name TEXT,
  Value TEXT
);
INSERT INTO SOLAR_SYSTEM_PANEL_LIST (Name, Value) VALUES
  ('--Select One--', ''),
  ('Flat', 'flat'),
  ('Low slope', 'low_slope'),
  ('Medium slope', 'medium_slope'),
  ('Steep slope', 'steep_slope');

-- Roof / attic. roof_assembly_code = Construction + InsulationLevel + ExteriorFinish (e.g. rfwf19co).
-- The Construction and Exterior_Finish placeholders carry Value '--Select One--' (the code compares the Value).
DROP TABLE IF EXISTS ROOF_Construction;
CREATE TABLE ROOF_Construction (
  ID INTEGER PRIMARY KEY,
  Name TEXT,
  Value TEXT
);
INSERT INTO ROOF_Construction (Name, Value) VALUES
  ('--Select One--', '--Select One--'),
  ('Standard roof', 'rfwf'),
  ('Roof with radiant barrier', 'rfrb'),
  ('Roof with rigid foam sheathing', 'rfps');

DROP TABLE IF EXISTS ROOF_Exterior_Finish;
CREATE TABLE ROOF_Exterior_Finish (
  ID INTEGER PRIMARY KEY,
  Construction TEXT,
  Name TEXT,
  Value TEXT
);
INSERT INTO ROOF_Exterior_Finish (Construction, Name, Value) VALUES
  ('', '--Select One--', '--Select One--'),
  ('rfwf', '--Select One--', '--Select One--'),
  ('rfwf', 'Composition shingles or metal', 'co'),
  ('rfwf', 'Wood shakes', 'wo'),
  ('rfwf', 'Clay tile', 'rc'),
  ('rfwf', 'Concrete tile', 'lc'),
  ('rfwf', 'Tar and gravel', 'tg'),
  ('rfrb', '--Select One--', '--Select One--'),
  ('rfrb', 'Composition shingles or metal', 'co'),
  ('rfrb', 'Wood shakes', 'wo'),
  ('rfrb', 'Clay tile', 'rc'),
  ('rfrb', 'Concrete tile', 'lc'),
  ('rfrb', 'Tar and gravel', 'tg'),
  ('rfps', '--Select One--', '--Select One--'),
  ('rfps', 'Composition shingles or metal', 'co'),
  ('rfps', 'Wood shakes', 'wo'),
  ('rfps', 'Clay tile', 'rc'),
  ('rfps', 'Concrete tile', 'lc'),
  ('rfps', 'Tar and gravel', 'tg');

-- Ceiling (roof) insulation levels per construction and finish, ORDER BY ID. Values are the level
-- as used in the assembly code and are parsed as integers (an R of 0 is looked up as "00").
-- Levels 3 and 7 are left out: the calculation looks them up as "3"/"7", not "03"/"07".
DROP TABLE IF EXISTS ROOF_Insulation_Level;
CREATE TABLE ROOF_Insulation_Level (
  ID INTEGER PRIMARY KEY,
  Construction TEXT,
  Exterior_Finish TEXT,
  Name TEXT,
  Value TEXT
);
INSERT INTO ROOF_Insulation_Level (Construction, Exterior_Finish, Name, Value) VALUES
  ('', '', '--Select One--', ''),
  ('rfwf', '', '--Select One--', ''),
  ('rfwf', 'co', '--Select One--', ''),
  ('rfwf', 'co', 'R-0', '00'),
  ('rfwf', 'co', 'R-11', '11'),
  ('rfwf', 'co', 'R-13', '13'),
  ('rfwf', 'co', 'R-15', '15'),
  ('rfwf', 'co', 'R-19', '19'),
  ('rfwf', 'co', 'R-21', '21'),
  ('rfwf', 'co', 'R-27', '27'),
  ('rfwf', 'co', 'R-30', '30'),
  ('rfwf', 'wo', '--Select One--', ''),
  ('rfwf', 'wo', 'R-0', '00'),
  ('rfwf', 'wo', 'R-11', '11'),
  ('rfwf', 'wo', 'R-13', '13'),
  ('rfwf', 'wo', 'R-15', '15'),
  ('rfwf', 'wo', 'R-19', '19'),
  ('rfwf', 'wo', 'R-21', '21'),
  ('rfwf', 'wo', 'R-27', '27'),
  ('rfwf', 'wo', 'R-30', '30'),
  ('rfwf', 'rc', '--Select One--', ''),
  ('rfwf', 'rc', 'R-0', '00'),
  ('rfwf', 'rc', 'R-11', '11'),
  ('rfwf', 'rc', 'R-13', '13'),
  ('rfwf', 'rc', 'R-15', '15'),
  ('rfwf', 'rc', 'R-19', '19'),
  ('rfwf', 'rc', 'R-21', '21'),
  ('rfwf', 'rc', 'R-27', '27'),
  ('rfwf', 'rc', 'R-30', '30'),
  ('rfwf', 'lc', '--Select One--', ''),
  ('rfwf', 'lc', 'R-0', '00'),
  ('rfwf', 'lc', 'R-11', '11'),
  ('rfwf', 'lc', 'R-13', '13'),
  ('rfwf', 'lc', 'R-15', '15'),
  ('rfwf', 'lc', 'R-19', '19'),
  ('rfwf', 'lc', 'R-21', '21'),
  ('rfwf', 'lc', 'R-27', '27'),
  ('rfwf', 'lc', 'R-30', '30'),
  ('rfwf', 'tg', '--Select One--', ''),
  ('rfwf', 'tg', 'R-0', '00'),
  ('rfwf', 'tg', 'R-11', '11'),
  ('rfwf', 'tg', 'R-13', '13'),
  ('rfwf', 'tg', 'R-15', '15'),
  ('rfwf', 'tg', 'R-19', '19'),
  ('rfwf', 'tg', 'R-21', '21'),
  ('rfwf', 'tg', 'R-27', '27'),
  ('rfwf', 'tg', 'R-30', '30'),
  ('rfrb', '', '--Select One--', ''),
  ('rfrb', 'co', '--Select One--', ''),
  ('rfrb', 'co', 'R-0', '00'),
  ('rfrb', 'wo', '--Select One--', ''),
  ('rfrb', 'wo', 'R-0', '00'),
  ('rfrb', 'rc', '--Select One--', ''),
  ('rfrb', 'rc', 'R-0', '00'),
  ('rfrb', 'lc', '--Select One--', ''),
  ('rfrb', 'lc', 'R-0', '00'),
  ('rfrb', 'tg', '--Select One--', ''),
  ('rfrb', 'tg', 'R-0', '00'),
  ('rfps', '', '--Select One--', ''),
  ('rfps', 'co', '--Select One--', '');
INSERT INTO ROOF_Insulation_Level (Construction, Exterior_Finish, Name, Value) VALUES
  ('rfps', 'co', 'R-0', '00'),
  ('rfps', 'co', 'R-11', '11'),
  ('rfps', 'co', 'R-13', '13'),
  ('rfps', 'co', 'R-15', '15'),
  ('rfps', 'co', 'R-19', '19'),
  ('rfps', 'co', 'R-21', '21'),
  ('rfps', 'wo', '--Select One--', ''),
  ('rfps', 'wo', 'R-0', '00'),
  ('rfps', 'wo', 'R-11', '11'),
  ('rfps', 'wo', 'R-13', '13'),
  ('rfps', 'wo', 'R-15', '15'),
  ('rfps', 'wo', 'R-19', '19'),
  ('rfps', 'wo', 'R-21', '21'),
  ('rfps', 'rc', '--Select One--', ''),
  ('rfps', 'rc', 'R-0', '00'),
  ('rfps', 'rc', 'R-11', '11'),
  ('rfps', 'rc', 'R-13', '13'),
  ('rfps', 'rc', 'R-15', '15'),
  ('rfps', 'rc', 'R-19', '19'),
  ('rfps', 'rc', 'R-21', '21'),
  ('rfps', 'lc', '--Select One--', ''),
  ('rfps', 'lc', 'R-0', '00'),
  ('rfps', 'lc', 'R-11', '11'),
  ('rfps', 'lc', 'R-13', '13'),
  ('rfps', 'lc', 'R-15', '15'),
  ('rfps', 'lc', 'R-19', '19'),
  ('rfps', 'lc', 'R-21', '21'),
  ('rfps', 'tg', '--Select One--', ''),
  ('rfps', 'tg', 'R-0', '00'),
  ('rfps', 'tg', 'R-11', '11'),
  ('rfps', 'tg', 'R-13', '13'),
  ('rfps', 'tg', 'R-15', '15'),
  ('rfps', 'tg', 'R-19', '19'),
  ('rfps', 'tg', 'R-21', '21');

-- 'Cool Color' (exact Name) shows the absorptance field.
DROP TABLE IF EXISTS ROOF_Roof_Color;
CREATE TABLE ROOF_Roof_Color (
  ID INTEGER PRIMARY KEY,
  Name TEXT,
  Value TEXT
);
INSERT INTO ROOF_Roof_Color (Name, Value) VALUES
  ('--Select One--', ''),
  ('White', 'white'),
  ('Light', 'light'),
  ('Medium', 'medium'),
  ('Medium dark', 'medium_dark'),
  ('Dark', 'dark'),
  ('Cool Color', 'cool_color');

DROP TABLE IF EXISTS ROOF_Attic_Or_Ceiling_Type;
CREATE TABLE ROOF_Attic_Or_Ceiling_Type (
  ID INTEGER PRIMARY KEY,
  Name TEXT,
  Value TEXT
);
INSERT INTO ROOF_Attic_Or_Ceiling_Type (Name, Value) VALUES
  ('--Select One--', ''),
  ('Unconditioned Attic', 'vented_attic'),
  ('Cathedral Ceiling', 'cath_ceiling');

-- Attic floor insulation (ceiling_assembly_code). The inch calculation snaps to exactly these levels.
DROP TABLE IF EXISTS ROOF_Attic_Floor_Insulation;
CREATE TABLE ROOF_Attic_Floor_Insulation (
  ID INTEGER PRIMARY KEY,
  Name TEXT,
  Value TEXT
);
INSERT INTO ROOF_Attic_Floor_Insulation (Name, Value) VALUES
  ('--Select One--', ''),
  ('R-0', 'ecwf00'),
  ('R-3', 'ecwf03'),
  ('R-6', 'ecwf06'),
  ('R-9', 'ecwf09'),
  ('R-11', 'ecwf11'),
  ('R-19', 'ecwf19'),
  ('R-21', 'ecwf21'),
  ('R-25', 'ecwf25'),
  ('R-30', 'ecwf30'),
  ('R-38', 'ecwf38'),
  ('R-44', 'ecwf44'),
  ('R-49', 'ecwf49'),
  ('R-60', 'ecwf60');

-- Knee wall insulation: here Name holds the code and Value the label (the loader reads them that way).
DROP TABLE IF EXISTS ROOF_Knee_Wall_Insulation;
CREATE TABLE ROOF_Knee_Wall_Insulation (
  ID INTEGER PRIMARY KEY,
  Name TEXT,
  Value TEXT
);
INSERT INTO ROOF_Knee_Wall_Insulation (Name, Value) VALUES
  ('', '--Select One--'),
  ('kwwf00', 'R-0'),
  ('kwwf03', 'R-3'),
  ('kwwf07', 'R-7'),
  ('kwwf11', 'R-11'),
  ('kwwf13', 'R-13'),
  ('kwwf15', 'R-15'),
  ('kwwf19', 'R-19'),
  ('kwwf21', 'R-21');

-- Insulation material, type and installation quality for the "calculate from inches" paths.
-- InsulationRvalue is R per inch. Row 1 is the placeholder the screens compare by name.
-- Ids 5 and 6 are the spray foams that DBAdapter.updateQuery also inserts when missing.
DROP TABLE IF EXISTS InsulationMaster;
CREATE TABLE InsulationMaster (
  InsulationId TEXT,
  InsulationDescription TEXT,
  InsulationRvalue TEXT
);
INSERT INTO InsulationMaster (InsulationId, InsulationDescription, InsulationRvalue) VALUES
  ('0', '--Select Insulation--', '0'),
  ('1', 'Fiberglass', '2.5'),
  ('2', 'Cellulose', '3.4'),
  ('3', 'Rockwool', '3.1'),
  ('4', 'Perlite', '2.5'),
  ('5', 'Low density spray foam', '3.5'),
  ('6', 'High density spray foam', '6'),
  ('7', 'Vermiculite', '2.2'),
  ('8', 'Polystyrene-large curd', '4'),
  ('9', 'Polystyrene-small curd', '5'),
  ('10', 'Polyurethane', '6'),
  ('11', 'Polyisocyanurate', '6');

-- 'Blown' goes straight to inches, 'Batt' asks for the installation quality.
DROP TABLE IF EXISTS InsulationTypeMaster;
CREATE TABLE InsulationTypeMaster (
  InsulationTypeID TEXT,
  InsulationType TEXT,
  InsulationRefID TEXT
);
INSERT INTO InsulationTypeMaster (InsulationTypeID, InsulationType, InsulationRefID) VALUES
  ('1', 'Blown', '1'),
  ('2', 'Batt', '1'),
  ('3', 'Blown', '2'),
  ('4', 'Blown', '3'),
  ('5', 'Batt', '3');

-- InsQualityValue multiplies inches x R per inch (good 2.5, fair 1.8, poor 0.7 effective R per inch of batt).
DROP TABLE IF EXISTS InsulationQualityMaster;
CREATE TABLE InsulationQualityMaster (
  InsulationqualityId TEXT,
  InsQualityDesFair TEXT,
  InsQualityValue TEXT,
  InsTypeRefid TEXT
);
INSERT INTO InsulationQualityMaster (InsulationqualityId, InsQualityDesFair, InsQualityValue, InsTypeRefid) VALUES
  ('1', 'Good', '1', '2'),
  ('2', 'Fair', '0.72', '2'),
  ('3', 'Poor', '0.28', '2'),
  ('4', 'Good', '1', '5'),
  ('5', 'Fair', '0.72', '5'),
  ('6', 'Poor', '0.28', '5');

-- Foundation. The UI matches the slab row by Name, saved data by Value.
DROP TABLE IF EXISTS FOUNDATION_Foundation_Type;
CREATE TABLE FOUNDATION_Foundation_Type (
  ID INTEGER PRIMARY KEY,
  Name TEXT,
  Value TEXT
);
INSERT INTO FOUNDATION_Foundation_Type (Name, Value) VALUES
  ('--Select One--', ''),
  ('Slab-on-grade foundation', 'slab_on_grade'),
  ('Unconditioned basement', 'uncond_basement'),
  ('Conditioned basement', 'cond_basement'),
  ('Unvented crawlspace', 'unvented_crawl'),
  ('Vented crawlspace', 'vented_crawl');

-- Floor insulation above basement or crawlspace (floor_assembly_code).
DROP TABLE IF EXISTS FOUNDATION_Floor_Insulation;
CREATE TABLE FOUNDATION_Floor_Insulation (
  ID INTEGER PRIMARY KEY,
  Name TEXT,
  Value TEXT
);
INSERT INTO FOUNDATION_Floor_Insulation (Name, Value) VALUES
  ('--Select One--', ''),
  ('R-0', 'efwf00ca'),
  ('R-11', 'efwf11ca'),
  ('R-13', 'efwf13ca'),
  ('R-15', 'efwf15ca'),
  ('R-19', 'efwf19ca'),
  ('R-21', 'efwf21ca'),
  ('R-25', 'efwf25ca'),
  ('R-30', 'efwf30ca'),
  ('R-38', 'efwf38ca');

-- Foundation wall insulation: Foundation_Type '' for basements and crawlspaces, 'slab_on_grade' for slab edge.
DROP TABLE IF EXISTS FOUNDATION_Foundation_Walls_Insulation;
CREATE TABLE FOUNDATION_Foundation_Walls_Insulation (
  ID INTEGER PRIMARY KEY,
  Foundation_Type TEXT,
  Name TEXT,
  Value TEXT
);
INSERT INTO FOUNDATION_Foundation_Walls_Insulation (Foundation_Type, Name, Value) VALUES
  ('', '--Select One--', ''),
  ('', 'R-0', '0'),
  ('', 'R-11', '11'),
  ('', 'R-19', '19'),
  ('slab_on_grade', '--Select One--', ''),
  ('slab_on_grade', 'R-0', '0'),
  ('slab_on_grade', 'R-5', '5');

-- Walls. wall_assembly_code = Construction + 2-digit level + ExteriorFinish (e.g. ewwf13vi).
-- Wood-frame Names start with "Wood" (this shows the 2x4 / 2x6 question).
DROP TABLE IF EXISTS WALL_Construction;
CREATE TABLE WALL_Construction (
  ID INTEGER PRIMARY KEY,
  Name TEXT,
  Value TEXT
);
INSERT INTO WALL_Construction (Name, Value) VALUES
  ('--Select One--', ''),
  ('Wood Frame', 'ewwf'),
  ('Wood Frame with rigid foam sheathing', 'ewps'),
  ('Wood Frame with Optimum Value Engineering (OVE)', 'ewov'),
  ('Structural brick', 'ewbr'),
  ('Concrete block or stone', 'ewcb'),
  ('Straw bale', 'ewsb');

DROP TABLE IF EXISTS WALL_Exterior_Finish;
CREATE TABLE WALL_Exterior_Finish (
  ID INTEGER PRIMARY KEY,
  Construction TEXT,
  Name TEXT,
  Value TEXT
);
INSERT INTO WALL_Exterior_Finish (Construction, Name, Value) VALUES
  ('', '--Select One--', ''),
  ('ewwf', '--Select One--', ''),
  ('ewwf', 'Wood siding, fiber cement, composite shingle, or masonite siding', 'wo'),
  ('ewwf', 'Stucco', 'st'),
  ('ewwf', 'Vinyl siding', 'vi'),
  ('ewwf', 'Aluminum siding', 'al'),
  ('ewwf', 'Brick veneer', 'br'),
  ('ewps', '--Select One--', ''),
  ('ewps', 'Wood siding, fiber cement, composite shingle, or masonite siding', 'wo'),
  ('ewps', 'Stucco', 'st'),
  ('ewps', 'Vinyl siding', 'vi'),
  ('ewps', 'Aluminum siding', 'al'),
  ('ewps', 'Brick veneer', 'br'),
  ('ewov', '--Select One--', ''),
  ('ewov', 'Wood siding, fiber cement, composite shingle, or masonite siding', 'wo'),
  ('ewov', 'Stucco', 'st'),
  ('ewov', 'Vinyl siding', 'vi'),
  ('ewov', 'Aluminum siding', 'al'),
  ('ewov', 'Brick veneer', 'br'),
  ('ewbr', '--Select One--', ''),
  ('ewbr', 'None', 'nn'),
  ('ewcb', '--Select One--', ''),
  ('ewcb', 'Stucco', 'st'),
  ('ewcb', 'Brick veneer', 'br'),
  ('ewcb', 'None', 'nn'),
  ('ewsb', '--Select One--', ''),
  ('ewsb', 'Stucco', 'st');

-- Wall insulation levels, ORDER BY ID, per construction with finish '' (construction picked) and per
-- construction and finish. Every Name but the placeholder is R-<int>, Value is the level as two digits
-- (Walls_Fragment zero-pads a saved level and finds it again in these Values).
DROP TABLE IF EXISTS WALL_Insulation_Level;
CREATE TABLE WALL_Insulation_Level (
  ID INTEGER PRIMARY KEY,
  Construction TEXT,
  Exterior_Finish TEXT,
  Name TEXT,
  Value TEXT
);
INSERT INTO WALL_Insulation_Level (Construction, Exterior_Finish, Name, Value) VALUES
  ('', '', '--Select One--', ''),
  ('ewwf', '', '--Select One--', ''),
  ('ewwf', '', 'R-0', '00'),
  ('ewwf', '', 'R-3', '03'),
  ('ewwf', '', 'R-7', '07'),
  ('ewwf', '', 'R-11', '11'),
  ('ewwf', '', 'R-13', '13'),
  ('ewwf', '', 'R-15', '15'),
  ('ewwf', '', 'R-19', '19'),
  ('ewwf', '', 'R-21', '21'),
  ('ewwf', 'wo', '--Select One--', ''),
  ('ewwf', 'wo', 'R-0', '00'),
  ('ewwf', 'wo', 'R-3', '03'),
  ('ewwf', 'wo', 'R-7', '07'),
  ('ewwf', 'wo', 'R-11', '11'),
  ('ewwf', 'wo', 'R-13', '13'),
  ('ewwf', 'wo', 'R-15', '15'),
  ('ewwf', 'wo', 'R-19', '19'),
  ('ewwf', 'wo', 'R-21', '21'),
  ('ewwf', 'st', '--Select One--', ''),
  ('ewwf', 'st', 'R-0', '00'),
  ('ewwf', 'st', 'R-3', '03'),
  ('ewwf', 'st', 'R-7', '07'),
  ('ewwf', 'st', 'R-11', '11'),
  ('ewwf', 'st', 'R-13', '13'),
  ('ewwf', 'st', 'R-15', '15'),
  ('ewwf', 'st', 'R-19', '19'),
  ('ewwf', 'st', 'R-21', '21'),
  ('ewwf', 'vi', '--Select One--', ''),
  ('ewwf', 'vi', 'R-0', '00'),
  ('ewwf', 'vi', 'R-3', '03'),
  ('ewwf', 'vi', 'R-7', '07'),
  ('ewwf', 'vi', 'R-11', '11'),
  ('ewwf', 'vi', 'R-13', '13'),
  ('ewwf', 'vi', 'R-15', '15'),
  ('ewwf', 'vi', 'R-19', '19'),
  ('ewwf', 'vi', 'R-21', '21'),
  ('ewwf', 'al', '--Select One--', ''),
  ('ewwf', 'al', 'R-0', '00'),
  ('ewwf', 'al', 'R-3', '03'),
  ('ewwf', 'al', 'R-7', '07'),
  ('ewwf', 'al', 'R-11', '11'),
  ('ewwf', 'al', 'R-13', '13'),
  ('ewwf', 'al', 'R-15', '15'),
  ('ewwf', 'al', 'R-19', '19'),
  ('ewwf', 'al', 'R-21', '21'),
  ('ewwf', 'br', '--Select One--', ''),
  ('ewwf', 'br', 'R-0', '00'),
  ('ewwf', 'br', 'R-3', '03'),
  ('ewwf', 'br', 'R-7', '07'),
  ('ewwf', 'br', 'R-11', '11'),
  ('ewwf', 'br', 'R-13', '13'),
  ('ewwf', 'br', 'R-15', '15'),
  ('ewwf', 'br', 'R-19', '19'),
  ('ewwf', 'br', 'R-21', '21'),
  ('ewps', '', '--Select One--', ''),
  ('ewps', '', 'R-0', '00'),
  ('ewps', '', 'R-3', '03'),
  ('ewps', '', 'R-7', '07'),
  ('ewps', '', 'R-11', '11');
INSERT INTO WALL_Insulation_Level (Construction, Exterior_Finish, Name, Value) VALUES
  ('ewps', '', 'R-13', '13'),
  ('ewps', '', 'R-15', '15'),
  ('ewps', '', 'R-19', '19'),
  ('ewps', '', 'R-21', '21'),
  ('ewps', 'wo', '--Select One--', ''),
  ('ewps', 'wo', 'R-0', '00'),
  ('ewps', 'wo', 'R-3', '03'),
  ('ewps', 'wo', 'R-7', '07'),
  ('ewps', 'wo', 'R-11', '11'),
  ('ewps', 'wo', 'R-13', '13'),
  ('ewps', 'wo', 'R-15', '15'),
  ('ewps', 'wo', 'R-19', '19'),
  ('ewps', 'wo', 'R-21', '21'),
  ('ewps', 'st', '--Select One--', ''),
  ('ewps', 'st', 'R-0', '00'),
  ('ewps', 'st', 'R-3', '03'),
  ('ewps', 'st', 'R-7', '07'),
  ('ewps', 'st', 'R-11', '11'),
  ('ewps', 'st', 'R-13', '13'),
  ('ewps', 'st', 'R-15', '15'),
  ('ewps', 'st', 'R-19', '19'),
  ('ewps', 'st', 'R-21', '21'),
  ('ewps', 'vi', '--Select One--', ''),
  ('ewps', 'vi', 'R-0', '00'),
  ('ewps', 'vi', 'R-3', '03'),
  ('ewps', 'vi', 'R-7', '07'),
  ('ewps', 'vi', 'R-11', '11'),
  ('ewps', 'vi', 'R-13', '13'),
  ('ewps', 'vi', 'R-15', '15'),
  ('ewps', 'vi', 'R-19', '19'),
  ('ewps', 'vi', 'R-21', '21'),
  ('ewps', 'al', '--Select One--', ''),
  ('ewps', 'al', 'R-0', '00'),
  ('ewps', 'al', 'R-3', '03'),
  ('ewps', 'al', 'R-7', '07'),
  ('ewps', 'al', 'R-11', '11'),
  ('ewps', 'al', 'R-13', '13'),
  ('ewps', 'al', 'R-15', '15'),
  ('ewps', 'al', 'R-19', '19'),
  ('ewps', 'al', 'R-21', '21'),
  ('ewps', 'br', '--Select One--', ''),
  ('ewps', 'br', 'R-0', '00'),
  ('ewps', 'br', 'R-3', '03'),
  ('ewps', 'br', 'R-7', '07'),
  ('ewps', 'br', 'R-11', '11'),
  ('ewps', 'br', 'R-13', '13'),
  ('ewps', 'br', 'R-15', '15'),
  ('ewps', 'br', 'R-19', '19'),
  ('ewps', 'br', 'R-21', '21'),
  ('ewov', '', '--Select One--', ''),
  ('ewov', '', 'R-19', '19'),
  ('ewov', '', 'R-21', '21'),
  ('ewov', '', 'R-27', '27'),
  ('ewov', '', 'R-33', '33'),
  ('ewov', '', 'R-38', '38'),
  ('ewov', 'wo', '--Select One--', ''),
  ('ewov', 'wo', 'R-19', '19'),
  ('ewov', 'wo', 'R-21', '21'),
  ('ewov', 'wo', 'R-27', '27'),
  ('ewov', 'wo', 'R-33', '33');
INSERT INTO WALL_Insulation_Level (Construction, Exterior_Finish, Name, Value) VALUES
  ('ewov', 'wo', 'R-38', '38'),
  ('ewov', 'st', '--Select One--', ''),
  ('ewov', 'st', 'R-19', '19'),
  ('ewov', 'st', 'R-21', '21'),
  ('ewov', 'st', 'R-27', '27'),
  ('ewov', 'st', 'R-33', '33'),
  ('ewov', 'st', 'R-38', '38'),
  ('ewov', 'vi', '--Select One--', ''),
  ('ewov', 'vi', 'R-19', '19'),
  ('ewov', 'vi', 'R-21', '21'),
  ('ewov', 'vi', 'R-27', '27'),
  ('ewov', 'vi', 'R-33', '33'),
  ('ewov', 'vi', 'R-38', '38'),
  ('ewov', 'al', '--Select One--', ''),
  ('ewov', 'al', 'R-19', '19'),
  ('ewov', 'al', 'R-21', '21'),
  ('ewov', 'al', 'R-27', '27'),
  ('ewov', 'al', 'R-33', '33'),
  ('ewov', 'al', 'R-38', '38'),
  ('ewov', 'br', '--Select One--', ''),
  ('ewov', 'br', 'R-19', '19'),
  ('ewov', 'br', 'R-21', '21'),
  ('ewov', 'br', 'R-27', '27'),
  ('ewov', 'br', 'R-33', '33'),
  ('ewov', 'br', 'R-38', '38'),
  ('ewbr', '', '--Select One--', ''),
  ('ewbr', '', 'R-0', '00'),
  ('ewbr', '', 'R-5', '05'),
  ('ewbr', '', 'R-10', '10'),
  ('ewbr', 'nn', '--Select One--', ''),
  ('ewbr', 'nn', 'R-0', '00'),
  ('ewbr', 'nn', 'R-5', '05'),
  ('ewbr', 'nn', 'R-10', '10'),
  ('ewcb', '', '--Select One--', ''),
  ('ewcb', '', 'R-0', '00'),
  ('ewcb', '', 'R-3', '03'),
  ('ewcb', '', 'R-6', '06'),
  ('ewcb', 'st', '--Select One--', ''),
  ('ewcb', 'st', 'R-0', '00'),
  ('ewcb', 'st', 'R-3', '03'),
  ('ewcb', 'st', 'R-6', '06'),
  ('ewcb', 'br', '--Select One--', ''),
  ('ewcb', 'br', 'R-0', '00'),
  ('ewcb', 'br', 'R-3', '03'),
  ('ewcb', 'br', 'R-6', '06'),
  ('ewcb', 'nn', '--Select One--', ''),
  ('ewcb', 'nn', 'R-0', '00'),
  ('ewcb', 'nn', 'R-3', '03'),
  ('ewcb', 'nn', 'R-6', '06'),
  ('ewsb', '', '--Select One--', ''),
  ('ewsb', '', 'R-0', '00'),
  ('ewsb', 'st', '--Select One--', ''),
  ('ewsb', 'st', 'R-0', '00');

-- Default wall R-value by state region and decade built (the "don't know the R-value" path).
-- StatesCode is the two-letter code stored in tbl_Order_Inspection.State.
DROP TABLE IF EXISTS WallStatecodeMaster;
CREATE TABLE WallStatecodeMaster (
  ID INTEGER PRIMARY KEY,
  StatesCode TEXT,
  WallRegionId TEXT,
  WallRegion TEXT
);
INSERT INTO WallStatecodeMaster (StatesCode, WallRegionId, WallRegion) VALUES
  ('AL', '2', 'Warm'),
  ('AK', '5', 'Very Cold'),
  ('AZ', '2', 'Warm'),
  ('AR', '2', 'Warm'),
  ('CA', '2', 'Warm'),
  ('CO', '4', 'Cold'),
  ('CT', '4', 'Cold'),
  ('DE', '3', 'Mixed'),
  ('DC', '3', 'Mixed'),
  ('FL', '1', 'Hot'),
  ('GA', '2', 'Warm'),
  ('HI', '1', 'Hot'),
  ('ID', '4', 'Cold'),
  ('IL', '4', 'Cold'),
  ('IN', '4', 'Cold'),
  ('IA', '4', 'Cold'),
  ('KS', '3', 'Mixed'),
  ('KY', '3', 'Mixed'),
  ('LA', '1', 'Hot'),
  ('ME', '5', 'Very Cold'),
  ('MD', '3', 'Mixed'),
  ('MA', '4', 'Cold'),
  ('MI', '4', 'Cold'),
  ('MN', '5', 'Very Cold'),
  ('MS', '2', 'Warm'),
  ('MO', '3', 'Mixed'),
  ('MT', '5', 'Very Cold'),
  ('NE', '4', 'Cold'),
  ('NV', '2', 'Warm'),
  ('NH', '4', 'Cold'),
  ('NJ', '3', 'Mixed'),
  ('NM', '3', 'Mixed'),
  ('NY', '4', 'Cold'),
  ('NC', '3', 'Mixed'),
  ('ND', '5', 'Very Cold'),
  ('OH', '4', 'Cold'),
  ('OK', '2', 'Warm'),
  ('OR', '3', 'Mixed'),
  ('PA', '4', 'Cold'),
  ('RI', '4', 'Cold'),
  ('SC', '2', 'Warm'),
  ('SD', '5', 'Very Cold'),
  ('TN', '3', 'Mixed'),
  ('TX', '1', 'Hot'),
  ('UT', '4', 'Cold'),
  ('VT', '5', 'Very Cold'),
  ('VA', '3', 'Mixed'),
  ('WA', '3', 'Mixed'),
  ('WV', '3', 'Mixed'),
  ('WI', '5', 'Very Cold'),
  ('WY', '5', 'Very Cold');

DROP TABLE IF EXISTS WallRegionYearMaster;
CREATE TABLE WallRegionYearMaster (
  ID INTEGER PRIMARY KEY,
  RegionRefID TEXT,
  WallRegionName TEXT,
  Yearbuildhome TEXT,
  Wallvale2_4 TEXT,
  Wallvale2_6 TEXT
);
INSERT INTO WallRegionYearMaster (RegionRefID, WallRegionName, Yearbuildhome, Wallvale2_4, Wallvale2_6) VALUES
  ('1', 'Hot', 'Pre-1950', 'R-0', 'R-0'),
  ('1', 'Hot', '1950', 'R-0', 'R-0'),
  ('1', 'Hot', '1960', 'R-3', 'R-7'),
  ('1', 'Hot', '1970', 'R-7', 'R-11'),
  ('1', 'Hot', '1980', 'R-11', 'R-19'),
  ('1', 'Hot', '1990', 'R-11', 'R-19'),
  ('1', 'Hot', '2000', 'R-13', 'R-19'),
  ('2', 'Warm', 'Pre-1950', 'R-0', 'R-0'),
  ('2', 'Warm', '1950', 'R-0', 'R-3'),
  ('2', 'Warm', '1960', 'R-3', 'R-7'),
  ('2', 'Warm', '1970', 'R-7', 'R-11'),
  ('2', 'Warm', '1980', 'R-11', 'R-19'),
  ('2', 'Warm', '1990', 'R-13', 'R-19'),
  ('2', 'Warm', '2000', 'R-13', 'R-19'),
  ('3', 'Mixed', 'Pre-1950', 'R-0', 'R-0'),
  ('3', 'Mixed', '1950', 'R-3', 'R-7'),
  ('3', 'Mixed', '1960', 'R-7', 'R-11'),
  ('3', 'Mixed', '1970', 'R-11', 'R-19'),
  ('3', 'Mixed', '1980', 'R-11', 'R-19'),
  ('3', 'Mixed', '1990', 'R-13', 'R-19'),
  ('3', 'Mixed', '2000', 'R-13', 'R-21'),
  ('4', 'Cold', 'Pre-1950', 'R-0', 'R-0'),
  ('4', 'Cold', '1950', 'R-3', 'R-7'),
  ('4', 'Cold', '1960', 'R-7', 'R-11'),
  ('4', 'Cold', '1970', 'R-11', 'R-19'),
  ('4', 'Cold', '1980', 'R-13', 'R-19'),
  ('4', 'Cold', '1990', 'R-13', 'R-21'),
  ('4', 'Cold', '2000', 'R-15', 'R-21'),
  ('5', 'Very Cold', 'Pre-1950', 'R-0', 'R-0'),
  ('5', 'Very Cold', '1950', 'R-7', 'R-11'),
  ('5', 'Very Cold', '1960', 'R-11', 'R-13'),
  ('5', 'Very Cold', '1970', 'R-11', 'R-19'),
  ('5', 'Very Cold', '1980', 'R-13', 'R-21'),
  ('5', 'Very Cold', '1990', 'R-15', 'R-21'),
  ('5', 'Very Cold', '2000', 'R-15', 'R-21');

-- Windows and skylights. window_code = Panes + Glazing + Frame, e.g. d + pea + aw = dpeaaw.
-- Each level starts with a placeholder whose Value is '', and '' parent rows serve the initial load.
DROP TABLE IF EXISTS WINDOWS_Panes;
CREATE TABLE WINDOWS_Panes (
  ID INTEGER PRIMARY KEY,
  Name TEXT,
  Value TEXT
);
INSERT INTO WINDOWS_Panes (Name, Value) VALUES
  ('--Select One--', ''),
  ('Single-pane', 's'),
  ('Double-pane', 'd'),
  ('Triple-pane', 't');

DROP TABLE IF EXISTS WINDOWS_Frame_Material;
CREATE TABLE WINDOWS_Frame_Material (
  ID INTEGER PRIMARY KEY,
  Panes TEXT,
  Name TEXT,
  Value TEXT
);
INSERT INTO WINDOWS_Frame_Material (Panes, Name, Value) VALUES
  ('', '--Select One--', ''),
  ('s', '--Select One--', ''),
  ('s', 'Aluminum', 'na'),
  ('s', 'Wood or vinyl', 'nw'),
  ('d', '--Select One--', ''),
  ('d', 'Aluminum', 'aa'),
  ('d', 'Aluminum with thermal break', 'ab'),
  ('d', 'Wood or vinyl', 'aw'),
  ('t', '--Select One--', ''),
  ('t', 'Wood or vinyl', 'bw');

DROP TABLE IF EXISTS WINDOWS_Glazing_Type;
CREATE TABLE WINDOWS_Glazing_Type (
  ID INTEGER PRIMARY KEY,
  Panes TEXT,
  Frame_Material TEXT,
  Name TEXT,
  Value TEXT
);
INSERT INTO WINDOWS_Glazing_Type (Panes, Frame_Material, Name, Value) VALUES
  ('', '', '--Select One--', ''),
  ('s', '', '--Select One--', ''),
  ('s', 'na', '--Select One--', ''),
  ('s', 'na', 'Clear', 'c'),
  ('s', 'na', 'Tinted', 't'),
  ('s', 'nw', '--Select One--', ''),
  ('s', 'nw', 'Clear', 'c'),
  ('s', 'nw', 'Tinted', 't'),
  ('d', '', '--Select One--', ''),
  ('d', 'aa', '--Select One--', ''),
  ('d', 'aa', 'Clear', 'c'),
  ('d', 'aa', 'Tinted', 't'),
  ('d', 'aa', 'Solar-control low-E', 'se'),
  ('d', 'ab', '--Select One--', ''),
  ('d', 'ab', 'Clear', 'c'),
  ('d', 'ab', 'Tinted', 't'),
  ('d', 'ab', 'Insulating low-E, argon gas fill', 'pea'),
  ('d', 'ab', 'Solar-control low-E', 'se'),
  ('d', 'aw', '--Select One--', ''),
  ('d', 'aw', 'Clear', 'c'),
  ('d', 'aw', 'Tinted', 't'),
  ('d', 'aw', 'Insulating low-E', 'pe'),
  ('d', 'aw', 'Insulating low-E, argon gas fill', 'pea'),
  ('d', 'aw', 'Solar-control low-E', 'se'),
  ('d', 'aw', 'Solar-control low-E, argon gas fill', 'sea'),
  ('t', '', '--Select One--', ''),
  ('t', 'bw', '--Select One--', ''),
  ('t', 'bw', 'Insulating low-E, argon gas fill', 'hma');

-- Heating systems: Value = Name (the code compares the saved value with these names).
-- TypeRefID is the HEScore fuel__type key that selects the efficiency types below.
DROP TABLE IF EXISTS SYSTEMS_Heating_Systems;
CREATE TABLE SYSTEMS_Heating_Systems (
  ID INTEGER PRIMARY KEY,
  Name TEXT,
  Value TEXT,
  TypeRefID TEXT
);
INSERT INTO SYSTEMS_Heating_Systems (Name, Value, TypeRefID) VALUES
  ('--Select One--', '', ''),
  ('Central gas furnace', 'Central gas furnace', 'natural_gas__central_furnace'),
  ('Room (through-the-wall) gas furnace', 'Room (through-the-wall) gas furnace', 'natural_gas__wall_furnace'),
  ('Propane (LPG) furnace', 'Propane (LPG) furnace', 'lpg__central_furnace'),
  ('Propane (LPG) wall furnace', 'Propane (LPG) wall furnace', 'lpg__wall_furnace'),
  ('Oil furnace', 'Oil furnace', 'fuel_oil__central_furnace'),
  ('Electric furnace', 'Electric furnace', 'electric__central_furnace'),
  ('Electric baseboard heater', 'Electric baseboard heater', 'electric__baseboard'),
  ('Electric heat pump', 'Electric heat pump', 'electric__heat_pump'),
  ('Ductless mini split', 'Ductless mini split', 'electric__mini_split'),
  ('Ground coupled heat pump', 'Ground coupled heat pump', 'electric__gchp'),
  ('Gas boiler', 'Gas boiler', 'natural_gas__boiler'),
  ('Propane (LPG) boiler', 'Propane (LPG) boiler', 'lpg__boiler'),
  ('Oil boiler', 'Oil boiler', 'fuel_oil__boiler'),
  ('Electric boiler', 'Electric boiler', 'electric__boiler'),
  ('Wood stove', 'Wood stove', 'cord_wood__wood_stove'),
  ('Pellet stove', 'Pellet stove', 'pellet_wood__wood_stove'),
  ('None', 'None', 'none__none');

-- Efficiency types per heating TypeRefID. HSE_Value is the default efficiency copied into the field, or
-- text containing 'Date of Manufacture' / 'Condensing', which opens the year-installed path instead.
DROP TABLE IF EXISTS HEATING_SYSTEM_EFFICIENCY_TYPE;
CREATE TABLE HEATING_SYSTEM_EFFICIENCY_TYPE (
  HSE_TypeId TEXT,
  HES_Type TEXT,
  HSE_Value TEXT,
  HSE_TypeRefId TEXT
);
INSERT INTO HEATING_SYSTEM_EFFICIENCY_TYPE (HSE_TypeId, HES_Type, HSE_Value, HSE_TypeRefId) VALUES
  ('1', 'Condensing', 'Condensing', 'natural_gas__central_furnace'),
  ('2', 'Energy Star', 'Date of Manufacture', 'natural_gas__central_furnace'),
  ('3', 'Induced draft', '0.82', 'natural_gas__central_furnace'),
  ('4', 'Natural draft', '0.78', 'natural_gas__central_furnace'),
  ('5', 'Condensing', 'Condensing', 'lpg__central_furnace'),
  ('6', 'Energy Star', 'Date of Manufacture', 'lpg__central_furnace'),
  ('7', 'Induced draft', '0.82', 'lpg__central_furnace'),
  ('8', 'Natural draft', '0.78', 'lpg__central_furnace'),
  ('9', 'Condensing', '0.9', 'fuel_oil__central_furnace'),
  ('10', 'Retention Head Burner', '0.8', 'fuel_oil__central_furnace'),
  ('11', 'Conventional Burner', '0.72', 'fuel_oil__central_furnace'),
  ('12', 'Energy Star', 'Date of Manufacture', 'fuel_oil__central_furnace'),
  ('13', 'Condensing', '0.9', 'natural_gas__boiler'),
  ('14', 'Induced draft', '0.82', 'natural_gas__boiler'),
  ('15', 'Natural draft', '0.78', 'natural_gas__boiler'),
  ('16', 'Energy Star', 'Date of Manufacture', 'natural_gas__boiler'),
  ('17', 'Condensing', '0.9', 'lpg__boiler'),
  ('18', 'Induced draft', '0.82', 'lpg__boiler'),
  ('19', 'Natural draft', '0.78', 'lpg__boiler'),
  ('20', 'Energy Star', 'Date of Manufacture', 'lpg__boiler'),
  ('21', 'Induced draft', 'Date of Manufacture', 'fuel_oil__boiler'),
  ('22', 'Natural draft', 'Date of Manufacture', 'fuel_oil__boiler'),
  ('23', 'Energy Star', 'Date of Manufacture', 'fuel_oil__boiler'),
  ('24', 'Date of Manufacture', 'Date of Manufacture', 'electric__heat_pump'),
  ('25', 'Natural draft', '0.78', 'lpg__wall_furnace'),
  ('26', 'Electric resistance', '0.98', 'electric__boiler');

DROP TABLE IF EXISTS SYSTEMS_Cooling_Systems;
CREATE TABLE SYSTEMS_Cooling_Systems (
  ID INTEGER PRIMARY KEY,
  Name TEXT,
  Value TEXT
);
INSERT INTO SYSTEMS_Cooling_Systems (Name, Value) VALUES
  ('--Select One--', ''),
  ('Central air conditioner', 'split_dx'),
  ('Room air conditioner', 'packaged_dx'),
  ('Electric heat pump', 'heat_pump'),
  ('Ductless mini split', 'mini_split'),
  ('Ground coupled heat pump', 'gchp'),
  ('Direct evaporative cooling', 'dec'),
  ('None', 'none');

-- Duct locations (Preview looks names up by Value).
DROP TABLE IF EXISTS SYSTEMS_Ducts;
CREATE TABLE SYSTEMS_Ducts (
  ID INTEGER PRIMARY KEY,
  Name TEXT,
  Value TEXT
);
INSERT INTO SYSTEMS_Ducts (Name, Value) VALUES
  ('--Select One--', '--Select One--'),
  ('Conditioned space', 'cond_space'),
  ('Unconditioned Attic', 'uncond_attic'),
  ('Unconditioned Basement', 'uncond_basement'),
  ('Unvented Crawlspace', 'unvented_crawl'),
  ('Vented Crawlspace', 'vented_crawl');

-- Direction contains North for the DOE northern furnace region (0.95 AFUE default for Energy Star units).
DROP TABLE IF EXISTS Home_Direction_StateCode;
CREATE TABLE Home_Direction_StateCode (
  ID INTEGER PRIMARY KEY,
  StatesCode TEXT,
  Direction TEXT
);
INSERT INTO Home_Direction_StateCode (StatesCode, Direction) VALUES
  ('AL', 'South'),
  ('AK', 'North'),
  ('AZ', 'Southwest'),
  ('AR', 'South'),
  ('CA', 'Southwest'),
  ('CO', 'North'),
  ('CT', 'North'),
  ('DE', 'South'),
  ('DC', 'South'),
  ('FL', 'South'),
  ('GA', 'South'),
  ('HI', 'South'),
  ('ID', 'North'),
  ('IL', 'North'),
  ('IN', 'North'),
  ('IA', 'North'),
  ('KS', 'North'),
  ('KY', 'South'),
  ('LA', 'South'),
  ('ME', 'North'),
  ('MD', 'South'),
  ('MA', 'North'),
  ('MI', 'North'),
  ('MN', 'North'),
  ('MS', 'South'),
  ('MO', 'North'),
  ('MT', 'North'),
  ('NE', 'North'),
  ('NV', 'Southwest'),
  ('NH', 'North'),
  ('NJ', 'North'),
  ('NM', 'Southwest'),
  ('NY', 'North'),
  ('NC', 'South'),
  ('ND', 'North'),
  ('OH', 'North'),
  ('OK', 'South'),
  ('OR', 'North'),
  ('PA', 'North'),
  ('RI', 'North'),
  ('SC', 'South'),
  ('SD', 'North'),
  ('TN', 'South'),
  ('TX', 'South'),
  ('UT', 'North'),
  ('VT', 'North'),
  ('VA', 'South'),
  ('WA', 'North'),
  ('WV', 'North'),
  ('WI', 'North'),
  ('WY', 'North');

-- Water heater types: Value = Name (the saved type is the Name, Preview looks it up by Value).
-- The boiler and instantaneous rows are the ones DBAdapter.updateQuery also inserts when missing.
DROP TABLE IF EXISTS HOTWATER_Heater_Type;
CREATE TABLE HOTWATER_Heater_Type (
  ID INTEGER PRIMARY KEY,
  Name TEXT,
  Value TEXT
);
INSERT INTO HOTWATER_Heater_Type (Name, Value) VALUES
  ('--Select One--', '--Select One--'),
  ('Electric storage', 'Electric storage'),
  ('Natural gas storage', 'Natural gas storage'),
  ('LPG storage', 'LPG storage'),
  ('Oil storage', 'Oil storage'),
  ('Electric heat pump', 'Electric heat pump'),
  ('Electric instantaneous', 'Electric instantaneous'),
  ('Gas instantaneous', 'Gas instantaneous'),
  ('Propane instantaneous', 'Propane instantaneous'),
  ('Boiler with indirect tank', 'Boiler with indirect tank'),
  ('Boiler with tankless coil', 'Boiler with tankless coil');

-- ============================== order / account lookups ==============================
-- States and counties: the loaders add their own "--SELECT ONE--" entry, so no placeholder rows here.
DROP TABLE IF EXISTS ORDER_State;
CREATE TABLE ORDER_State (
  ID INTEGER PRIMARY KEY,
  State_Name TEXT,
  State_Code TEXT
);
INSERT INTO ORDER_State (ID, State_Name, State_Code) VALUES
  (1, 'Alabama', 'AL'),
  (2, 'Alaska', 'AK'),
  (3, 'Arizona', 'AZ'),
  (4, 'Arkansas', 'AR'),
  (5, 'California', 'CA'),
  (6, 'Colorado', 'CO'),
  (7, 'Connecticut', 'CT'),
  (8, 'Delaware', 'DE'),
  (9, 'District of Columbia', 'DC'),
  (10, 'Florida', 'FL'),
  (11, 'Georgia', 'GA'),
  (12, 'Hawaii', 'HI'),
  (13, 'Idaho', 'ID'),
  (14, 'Illinois', 'IL'),
  (15, 'Indiana', 'IN'),
  (16, 'Iowa', 'IA'),
  (17, 'Kansas', 'KS'),
  (18, 'Kentucky', 'KY'),
  (19, 'Louisiana', 'LA'),
  (20, 'Maine', 'ME'),
  (21, 'Maryland', 'MD'),
  (22, 'Massachusetts', 'MA'),
  (23, 'Michigan', 'MI'),
  (24, 'Minnesota', 'MN'),
  (25, 'Mississippi', 'MS'),
  (26, 'Missouri', 'MO'),
  (27, 'Montana', 'MT'),
  (28, 'Nebraska', 'NE'),
  (29, 'Nevada', 'NV'),
  (30, 'New Hampshire', 'NH'),
  (31, 'New Jersey', 'NJ'),
  (32, 'New Mexico', 'NM'),
  (33, 'New York', 'NY'),
  (34, 'North Carolina', 'NC'),
  (35, 'North Dakota', 'ND'),
  (36, 'Ohio', 'OH'),
  (37, 'Oklahoma', 'OK'),
  (38, 'Oregon', 'OR'),
  (39, 'Pennsylvania', 'PA'),
  (40, 'Rhode Island', 'RI'),
  (41, 'South Carolina', 'SC'),
  (42, 'South Dakota', 'SD'),
  (43, 'Tennessee', 'TN'),
  (44, 'Texas', 'TX'),
  (45, 'Utah', 'UT'),
  (46, 'Vermont', 'VT'),
  (47, 'Virginia', 'VA'),
  (48, 'Washington', 'WA'),
  (49, 'West Virginia', 'WV'),
  (50, 'Wisconsin', 'WI'),
  (51, 'Wyoming', 'WY');

DROP TABLE IF EXISTS ORDER_County;
CREATE TABLE ORDER_County (
  ID INTEGER PRIMARY KEY,
  County_Name TEXT,
  Dept TEXT,
  State_Id TEXT
);
INSERT INTO ORDER_County (ID, County_Name, Dept, State_Id) VALUES
  (1, 'Jefferson', 'Jefferson Building Department', '1'),
  (2, 'Montgomery', 'Montgomery Building Department', '1'),
  (3, 'Anchorage Municipality', 'Anchorage Municipality Building Department', '2'),
  (4, 'Juneau City and Borough', 'Juneau City and Borough Building Department', '2'),
  (5, 'Maricopa', 'Maricopa Building Department', '3'),
  (6, 'Pima', 'Pima Building Department', '3'),
  (7, 'Pulaski', 'Pulaski Building Department', '4'),
  (8, 'Washington', 'Washington Building Department', '4'),
  (9, 'Los Angeles', 'Los Angeles Building Department', '5'),
  (10, 'Sacramento', 'Sacramento Building Department', '5'),
  (11, 'Denver', 'Denver Building Department', '6'),
  (12, 'El Paso', 'El Paso Building Department', '6'),
  (13, 'Capitol Region', 'Capitol Region Building Department', '7'),
  (14, 'Connecticut Metropolitan', 'Connecticut Metropolitan Building Department', '7'),
  (15, 'Kent', 'Kent Building Department', '8'),
  (16, 'New Castle', 'New Castle Building Department', '8'),
  (17, 'District of Columbia', 'District of Columbia Building Department', '9'),
  (18, 'Leon', 'Leon Building Department', '10'),
  (19, 'Miami-Dade', 'Miami-Dade Building Department', '10'),
  (20, 'Chatham', 'Chatham Building Department', '11'),
  (21, 'Fulton', 'Fulton Building Department', '11'),
  (22, 'Hawaii', 'Hawaii Building Department', '12'),
  (23, 'Honolulu', 'Honolulu Building Department', '12'),
  (24, 'Ada', 'Ada Building Department', '13'),
  (25, 'Bonneville', 'Bonneville Building Department', '13'),
  (26, 'Cook', 'Cook Building Department', '14'),
  (27, 'Sangamon', 'Sangamon Building Department', '14'),
  (28, 'Allen', 'Allen Building Department', '15'),
  (29, 'Marion', 'Marion Building Department', '15'),
  (30, 'Linn', 'Linn Building Department', '16'),
  (31, 'Polk', 'Polk Building Department', '16'),
  (32, 'Sedgwick', 'Sedgwick Building Department', '17'),
  (33, 'Shawnee', 'Shawnee Building Department', '17'),
  (34, 'Franklin', 'Franklin Building Department', '18'),
  (35, 'Jefferson', 'Jefferson Building Department', '18'),
  (36, 'East Baton Rouge Parish', 'East Baton Rouge Parish Building Department', '19'),
  (37, 'Orleans', 'Orleans Building Department', '19'),
  (38, 'Cumberland', 'Cumberland Building Department', '20'),
  (39, 'Kennebec', 'Kennebec Building Department', '20'),
  (40, 'Anne Arundel', 'Anne Arundel Building Department', '21'),
  (41, 'Baltimore (city)', 'Baltimore (city) Building Department', '21'),
  (42, 'Suffolk', 'Suffolk Building Department', '22'),
  (43, 'Worcester', 'Worcester Building Department', '22'),
  (44, 'Ingham', 'Ingham Building Department', '23'),
  (45, 'Wayne', 'Wayne Building Department', '23'),
  (46, 'Hennepin', 'Hennepin Building Department', '24'),
  (47, 'Ramsey', 'Ramsey Building Department', '24'),
  (48, 'Harrison', 'Harrison Building Department', '25'),
  (49, 'Hinds', 'Hinds Building Department', '25'),
  (50, 'Cole', 'Cole Building Department', '26'),
  (51, 'Jackson', 'Jackson Building Department', '26'),
  (52, 'Lewis and Clark', 'Lewis and Clark Building Department', '27'),
  (53, 'Yellowstone', 'Yellowstone Building Department', '27'),
  (54, 'Douglas', 'Douglas Building Department', '28'),
  (55, 'Lancaster', 'Lancaster Building Department', '28'),
  (56, 'Carson City (city)', 'Carson City (city) Building Department', '29'),
  (57, 'Clark', 'Clark Building Department', '29'),
  (58, 'Hillsborough', 'Hillsborough Building Department', '30'),
  (59, 'Merrimack', 'Merrimack Building Department', '30'),
  (60, 'Essex', 'Essex Building Department', '31');
INSERT INTO ORDER_County (ID, County_Name, Dept, State_Id) VALUES
  (61, 'Mercer', 'Mercer Building Department', '31'),
  (62, 'Bernalillo', 'Bernalillo Building Department', '32'),
  (63, 'Santa Fe', 'Santa Fe Building Department', '32'),
  (64, 'Albany', 'Albany Building Department', '33'),
  (65, 'New York', 'New York Building Department', '33'),
  (66, 'Mecklenburg', 'Mecklenburg Building Department', '34'),
  (67, 'Wake', 'Wake Building Department', '34'),
  (68, 'Burleigh', 'Burleigh Building Department', '35'),
  (69, 'Cass', 'Cass Building Department', '35'),
  (70, 'Cuyahoga', 'Cuyahoga Building Department', '36'),
  (71, 'Franklin', 'Franklin Building Department', '36'),
  (72, 'Oklahoma', 'Oklahoma Building Department', '37'),
  (73, 'Tulsa', 'Tulsa Building Department', '37'),
  (74, 'Marion', 'Marion Building Department', '38'),
  (75, 'Multnomah', 'Multnomah Building Department', '38'),
  (76, 'Dauphin', 'Dauphin Building Department', '39'),
  (77, 'Philadelphia', 'Philadelphia Building Department', '39'),
  (78, 'Kent', 'Kent Building Department', '40'),
  (79, 'Providence', 'Providence Building Department', '40'),
  (80, 'Charleston', 'Charleston Building Department', '41'),
  (81, 'Richland', 'Richland Building Department', '41'),
  (82, 'Hughes', 'Hughes Building Department', '42'),
  (83, 'Minnehaha', 'Minnehaha Building Department', '42'),
  (84, 'Davidson', 'Davidson Building Department', '43'),
  (85, 'Shelby', 'Shelby Building Department', '43'),
  (86, 'Harris', 'Harris Building Department', '44'),
  (87, 'Travis', 'Travis Building Department', '44'),
  (88, 'Salt Lake', 'Salt Lake Building Department', '45'),
  (89, 'Utah', 'Utah Building Department', '45'),
  (90, 'Chittenden', 'Chittenden Building Department', '46'),
  (91, 'Washington', 'Washington Building Department', '46'),
  (92, 'City of Richmond', 'City of Richmond Building Department', '47'),
  (93, 'Virginia Beach (city)', 'Virginia Beach (city) Building Department', '47'),
  (94, 'King', 'King Building Department', '48'),
  (95, 'Thurston', 'Thurston Building Department', '48'),
  (96, 'Kanawha', 'Kanawha Building Department', '49'),
  (97, 'Monongalia', 'Monongalia Building Department', '49'),
  (98, 'Dane', 'Dane Building Department', '50'),
  (99, 'Milwaukee', 'Milwaukee Building Department', '50'),
  (100, 'Laramie', 'Laramie Building Department', '51'),
  (101, 'Natrona', 'Natrona Building Department', '51');

-- Zip code search for sign-up: a sample of real zip codes (GeoNames postal code data, CC BY 4.0).
-- State = ORDER_State.State_Code. Country holds the upper-case county name of ORDER_County.
DROP TABLE IF EXISTS LIST_Zipcode;
CREATE TABLE LIST_Zipcode (
  Zipcode TEXT,
  Latitude TEXT,
  Longitude TEXT,
  City TEXT,
  State TEXT,
  Country TEXT,
  Zipclass TEXT
);
INSERT INTO LIST_Zipcode (Zipcode, Latitude, Longitude, City, State, Country, Zipclass) VALUES
  ('01602', '42.2703', '-71.8417', 'Worcester', 'MA', 'WORCESTER', 'STANDARD'),
  ('01603', '42.245', '-71.838', 'Worcester', 'MA', 'WORCESTER', 'STANDARD'),
  ('02108', '42.3576', '-71.0684', 'Boston', 'MA', 'SUFFOLK', 'STANDARD'),
  ('02109', '42.36', '-71.0545', 'Boston', 'MA', 'SUFFOLK', 'STANDARD'),
  ('02886', '41.7026', '-71.4476', 'Warwick', 'RI', 'KENT', 'STANDARD'),
  ('02887', '41.7001', '-71.4162', 'Warwick', 'RI', 'KENT', 'STANDARD'),
  ('02901', '41.8227', '-71.4145', 'Providence', 'RI', 'PROVIDENCE', 'STANDARD'),
  ('02902', '41.8184', '-71.4249', 'Providence', 'RI', 'PROVIDENCE', 'STANDARD'),
  ('03101', '42.9929', '-71.4633', 'Manchester', 'NH', 'HILLSBOROUGH', 'STANDARD'),
  ('03102', '42.9944', '-71.4884', 'Manchester', 'NH', 'HILLSBOROUGH', 'STANDARD'),
  ('03301', '43.2185', '-71.5277', 'Concord', 'NH', 'MERRIMACK', 'STANDARD'),
  ('03302', '43.3103', '-71.6629', 'Concord', 'NH', 'MERRIMACK', 'STANDARD'),
  ('04101', '43.6606', '-70.2589', 'Portland', 'ME', 'CUMBERLAND', 'STANDARD'),
  ('04102', '43.6602', '-70.2898', 'Portland', 'ME', 'CUMBERLAND', 'STANDARD'),
  ('04330', '44.3232', '-69.7665', 'Augusta', 'ME', 'KENNEBEC', 'STANDARD'),
  ('04332', '44.4141', '-69.7519', 'Augusta', 'ME', 'KENNEBEC', 'STANDARD'),
  ('05401', '44.484', '-73.2199', 'Burlington', 'VT', 'CHITTENDEN', 'STANDARD'),
  ('05408', '44.512', '-73.2492', 'Burlington', 'VT', 'CHITTENDEN', 'STANDARD'),
  ('05601', '44.1991', '-72.5596', 'Montpelier', 'VT', 'WASHINGTON', 'STANDARD'),
  ('05602', '44.2641', '-72.577', 'Montpelier', 'VT', 'WASHINGTON', 'STANDARD'),
  ('06101', '41.7801', '-72.6771', 'Hartford', 'CT', 'CAPITOL REGION', 'STANDARD'),
  ('06103', '41.7672', '-72.676', 'Hartford', 'CT', 'CAPITOL REGION', 'STANDARD'),
  ('06602', '41.1798', '-73.189', 'Bridgeport', 'CT', 'CONNECTICUT METROPOLITAN', 'STANDARD'),
  ('06604', '41.1796', '-73.2019', 'Bridgeport', 'CT', 'CONNECTICUT METROPOLITAN', 'STANDARD'),
  ('07101', '40.7361', '-74.2251', 'Newark', 'NJ', 'ESSEX', 'STANDARD'),
  ('07102', '40.732', '-74.1765', 'Newark', 'NJ', 'ESSEX', 'STANDARD'),
  ('08608', '40.2204', '-74.7622', 'Trenton', 'NJ', 'MERCER', 'STANDARD'),
  ('08609', '40.2248', '-74.741', 'Trenton', 'NJ', 'MERCER', 'STANDARD'),
  ('10001', '40.7484', '-73.9967', 'New York', 'NY', 'NEW YORK', 'STANDARD'),
  ('10002', '40.7152', '-73.9877', 'New York', 'NY', 'NEW YORK', 'STANDARD'),
  ('12202', '42.6413', '-73.7641', 'Albany', 'NY', 'ALBANY', 'STANDARD'),
  ('12203', '42.7003', '-73.8575', 'Albany', 'NY', 'ALBANY', 'STANDARD'),
  ('17101', '40.2618', '-76.8831', 'Harrisburg', 'PA', 'DAUPHIN', 'STANDARD'),
  ('17102', '40.2728', '-76.891', 'Harrisburg', 'PA', 'DAUPHIN', 'STANDARD'),
  ('19102', '39.9489', '-75.1661', 'Philadelphia', 'PA', 'PHILADELPHIA', 'STANDARD'),
  ('19103', '39.9513', '-75.1741', 'Philadelphia', 'PA', 'PHILADELPHIA', 'STANDARD'),
  ('19801', '39.7378', '-75.5497', 'Wilmington', 'DE', 'NEW CASTLE', 'STANDARD'),
  ('19802', '39.7564', '-75.534', 'Wilmington', 'DE', 'NEW CASTLE', 'STANDARD'),
  ('19901', '39.1564', '-75.4955', 'Dover', 'DE', 'KENT', 'STANDARD'),
  ('19903', '39.1087', '-75.448', 'Dover', 'DE', 'KENT', 'STANDARD'),
  ('20001', '38.9122', '-77.0177', 'Washington', 'DC', 'DISTRICT OF COLUMBIA', 'STANDARD'),
  ('20002', '38.9024', '-76.9901', 'Washington', 'DC', 'DISTRICT OF COLUMBIA', 'STANDARD'),
  ('21201', '39.2946', '-76.6252', 'Baltimore', 'MD', 'BALTIMORE (CITY)', 'STANDARD'),
  ('21202', '39.2998', '-76.6075', 'Baltimore', 'MD', 'BALTIMORE (CITY)', 'STANDARD'),
  ('21401', '38.9898', '-76.5501', 'Annapolis', 'MD', 'ANNE ARUNDEL', 'STANDARD'),
  ('21402', '38.9871', '-76.4715', 'Annapolis', 'MD', 'ANNE ARUNDEL', 'STANDARD'),
  ('23219', '37.5463', '-77.4378', 'Richmond', 'VA', 'CITY OF RICHMOND', 'STANDARD'),
  ('23220', '37.5498', '-77.4588', 'Richmond', 'VA', 'CITY OF RICHMOND', 'STANDARD'),
  ('23450', '36.844', '-76.1204', 'Virginia Beach', 'VA', 'VIRGINIA BEACH (CITY)', 'STANDARD'),
  ('23451', '36.8585', '-76.0019', 'Virginia Beach', 'VA', 'VIRGINIA BEACH (CITY)', 'STANDARD'),
  ('25301', '38.349', '-81.6306', 'Charleston', 'WV', 'KANAWHA', 'STANDARD'),
  ('25302', '38.4015', '-81.5841', 'Charleston', 'WV', 'KANAWHA', 'STANDARD'),
  ('26501', '39.6099', '-79.9831', 'Morgantown', 'WV', 'MONONGALIA', 'STANDARD'),
  ('26502', '39.6253', '-79.9672', 'Morgantown', 'WV', 'MONONGALIA', 'STANDARD'),
  ('27601', '35.7727', '-78.6324', 'Raleigh', 'NC', 'WAKE', 'STANDARD'),
  ('27602', '35.7587', '-78.6711', 'Raleigh', 'NC', 'WAKE', 'STANDARD'),
  ('28202', '35.229', '-80.8419', 'Charlotte', 'NC', 'MECKLENBURG', 'STANDARD'),
  ('28203', '35.2081', '-80.8583', 'Charlotte', 'NC', 'MECKLENBURG', 'STANDARD'),
  ('29201', '34.0004', '-81.0334', 'Columbia', 'SC', 'RICHLAND', 'STANDARD'),
  ('29203', '34.0635', '-81.0265', 'Columbia', 'SC', 'RICHLAND', 'STANDARD');
INSERT INTO LIST_Zipcode (Zipcode, Latitude, Longitude, City, State, Country, Zipclass) VALUES
  ('29401', '32.7795', '-79.9371', 'Charleston', 'SC', 'CHARLESTON', 'STANDARD'),
  ('29402', '32.7766', '-79.9309', 'Charleston', 'SC', 'CHARLESTON', 'STANDARD'),
  ('30303', '33.7525', '-84.3888', 'Atlanta', 'GA', 'FULTON', 'STANDARD'),
  ('30304', '33.8482', '-84.4293', 'Atlanta', 'GA', 'FULTON', 'STANDARD'),
  ('31401', '32.0749', '-81.0883', 'Savannah', 'GA', 'CHATHAM', 'STANDARD'),
  ('31404', '32.0543', '-81.0492', 'Savannah', 'GA', 'CHATHAM', 'STANDARD'),
  ('32301', '30.4286', '-84.2593', 'Tallahassee', 'FL', 'LEON', 'STANDARD'),
  ('32303', '30.4874', '-84.3189', 'Tallahassee', 'FL', 'LEON', 'STANDARD'),
  ('33101', '25.7791', '-80.1978', 'Miami', 'FL', 'MIAMI-DADE', 'STANDARD'),
  ('33106', '25.8527', '-80.3012', 'Miami', 'FL', 'MIAMI-DADE', 'STANDARD'),
  ('35203', '33.521', '-86.8066', 'Birmingham', 'AL', 'JEFFERSON', 'STANDARD'),
  ('35204', '33.5179', '-86.8372', 'Birmingham', 'AL', 'JEFFERSON', 'STANDARD'),
  ('36101', '32.357', '-86.2578', 'Montgomery', 'AL', 'MONTGOMERY', 'STANDARD'),
  ('36103', '32.3462', '-86.2873', 'Montgomery', 'AL', 'MONTGOMERY', 'STANDARD'),
  ('37201', '36.1657', '-86.7781', 'Nashville', 'TN', 'DAVIDSON', 'STANDARD'),
  ('37202', '36.3403', '-86.8273', 'Nashville', 'TN', 'DAVIDSON', 'STANDARD'),
  ('37501', '35.1693', '-89.9904', 'Memphis', 'TN', 'SHELBY', 'STANDARD'),
  ('37544', '35.1496', '-90.0487', 'Memphis', 'TN', 'SHELBY', 'STANDARD'),
  ('39201', '32.2935', '-90.1867', 'Jackson', 'MS', 'HINDS', 'STANDARD'),
  ('39202', '32.3149', '-90.1782', 'Jackson', 'MS', 'HINDS', 'STANDARD'),
  ('39501', '30.3826', '-89.0976', 'Gulfport', 'MS', 'HARRISON', 'STANDARD'),
  ('39503', '30.4601', '-89.0886', 'Gulfport', 'MS', 'HARRISON', 'STANDARD'),
  ('40202', '38.2507', '-85.7476', 'Louisville', 'KY', 'JEFFERSON', 'STANDARD'),
  ('40203', '38.2493', '-85.7694', 'Louisville', 'KY', 'JEFFERSON', 'STANDARD'),
  ('40601', '38.2281', '-84.8697', 'Frankfort', 'KY', 'FRANKLIN', 'STANDARD'),
  ('43085', '40.0999', '-83.0157', 'Columbus', 'OH', 'FRANKLIN', 'STANDARD'),
  ('43201', '39.9952', '-83.0047', 'Columbus', 'OH', 'FRANKLIN', 'STANDARD'),
  ('44101', '41.5234', '-81.5996', 'Cleveland', 'OH', 'CUYAHOGA', 'STANDARD'),
  ('44102', '41.4735', '-81.7398', 'Cleveland', 'OH', 'CUYAHOGA', 'STANDARD'),
  ('46201', '39.775', '-86.1093', 'Indianapolis', 'IN', 'MARION', 'STANDARD'),
  ('46202', '39.7851', '-86.1595', 'Indianapolis', 'IN', 'MARION', 'STANDARD'),
  ('46802', '41.0707', '-85.1543', 'Fort Wayne', 'IN', 'ALLEN', 'STANDARD'),
  ('46803', '41.0695', '-85.1074', 'Fort Wayne', 'IN', 'ALLEN', 'STANDARD'),
  ('48201', '42.3474', '-83.0604', 'Detroit', 'MI', 'WAYNE', 'STANDARD'),
  ('48202', '42.377', '-83.0796', 'Detroit', 'MI', 'WAYNE', 'STANDARD'),
  ('48906', '42.7635', '-84.558', 'Lansing', 'MI', 'INGHAM', 'STANDARD'),
  ('48910', '42.7008', '-84.549', 'Lansing', 'MI', 'INGHAM', 'STANDARD'),
  ('50307', '41.6005', '-93.6091', 'Des Moines', 'IA', 'POLK', 'STANDARD'),
  ('50309', '41.5887', '-93.6212', 'Des Moines', 'IA', 'POLK', 'STANDARD'),
  ('52401', '41.9743', '-91.6554', 'Cedar Rapids', 'IA', 'LINN', 'STANDARD'),
  ('52402', '42.0188', '-91.6612', 'Cedar Rapids', 'IA', 'LINN', 'STANDARD'),
  ('53202', '43.0506', '-87.8968', 'Milwaukee', 'WI', 'MILWAUKEE', 'STANDARD'),
  ('53203', '43.0403', '-87.9154', 'Milwaukee', 'WI', 'MILWAUKEE', 'STANDARD'),
  ('53703', '43.0775', '-89.3831', 'Madison', 'WI', 'DANE', 'STANDARD'),
  ('53704', '43.1205', '-89.3523', 'Madison', 'WI', 'DANE', 'STANDARD'),
  ('55101', '44.9512', '-93.0902', 'Saint Paul', 'MN', 'RAMSEY', 'STANDARD'),
  ('55102', '44.9372', '-93.1209', 'Saint Paul', 'MN', 'RAMSEY', 'STANDARD'),
  ('55401', '44.9835', '-93.2683', 'Minneapolis', 'MN', 'HENNEPIN', 'STANDARD'),
  ('55402', '44.9762', '-93.2759', 'Minneapolis', 'MN', 'HENNEPIN', 'STANDARD'),
  ('57101', '43.5464', '-96.6906', 'Sioux Falls', 'SD', 'MINNEHAHA', 'STANDARD'),
  ('57103', '43.5374', '-96.6864', 'Sioux Falls', 'SD', 'MINNEHAHA', 'STANDARD'),
  ('57501', '44.3695', '-100.3211', 'Pierre', 'SD', 'HUGHES', 'STANDARD'),
  ('58102', '46.9209', '-96.8318', 'Fargo', 'ND', 'CASS', 'STANDARD'),
  ('58103', '46.8564', '-96.8123', 'Fargo', 'ND', 'CASS', 'STANDARD'),
  ('58502', '46.8887', '-100.6819', 'Bismarck', 'ND', 'BURLEIGH', 'STANDARD'),
  ('58503', '46.8394', '-100.7843', 'Bismarck', 'ND', 'BURLEIGH', 'STANDARD'),
  ('59101', '45.7745', '-108.5005', 'Billings', 'MT', 'YELLOWSTONE', 'STANDARD'),
  ('59102', '45.7813', '-108.5727', 'Billings', 'MT', 'YELLOWSTONE', 'STANDARD'),
  ('59601', '46.6131', '-112.0213', 'Helena', 'MT', 'LEWIS AND CLARK', 'STANDARD'),
  ('59602', '46.7074', '-111.958', 'Helena', 'MT', 'LEWIS AND CLARK', 'STANDARD');
INSERT INTO LIST_Zipcode (Zipcode, Latitude, Longitude, City, State, Country, Zipclass) VALUES
  ('60601', '41.8858', '-87.6181', 'Chicago', 'IL', 'COOK', 'STANDARD'),
  ('60602', '41.8829', '-87.6321', 'Chicago', 'IL', 'COOK', 'STANDARD'),
  ('62701', '39.8', '-89.6495', 'Springfield', 'IL', 'SANGAMON', 'STANDARD'),
  ('62702', '39.8317', '-89.6465', 'Springfield', 'IL', 'SANGAMON', 'STANDARD'),
  ('64101', '39.1024', '-94.5986', 'Kansas City', 'MO', 'JACKSON', 'STANDARD'),
  ('64102', '39.0861', '-94.6066', 'Kansas City', 'MO', 'JACKSON', 'STANDARD'),
  ('65101', '38.5462', '-92.1525', 'Jefferson City', 'MO', 'COLE', 'STANDARD'),
  ('65109', '38.5773', '-92.2443', 'Jefferson City', 'MO', 'COLE', 'STANDARD'),
  ('66603', '39.0553', '-95.6802', 'Topeka', 'KS', 'SHAWNEE', 'STANDARD'),
  ('66604', '39.0405', '-95.7178', 'Topeka', 'KS', 'SHAWNEE', 'STANDARD'),
  ('67202', '37.6899', '-97.3355', 'Wichita', 'KS', 'SEDGWICK', 'STANDARD'),
  ('67203', '37.7048', '-97.3638', 'Wichita', 'KS', 'SEDGWICK', 'STANDARD'),
  ('68102', '41.259', '-95.9409', 'Omaha', 'NE', 'DOUGLAS', 'STANDARD'),
  ('68104', '41.2919', '-95.9999', 'Omaha', 'NE', 'DOUGLAS', 'STANDARD'),
  ('68501', '40.8651', '-96.8231', 'Lincoln', 'NE', 'LANCASTER', 'STANDARD'),
  ('68502', '40.7893', '-96.6938', 'Lincoln', 'NE', 'LANCASTER', 'STANDARD'),
  ('70112', '29.9605', '-90.0753', 'New Orleans', 'LA', 'ORLEANS', 'STANDARD'),
  ('70113', '29.9405', '-90.0848', 'New Orleans', 'LA', 'ORLEANS', 'STANDARD'),
  ('70801', '30.4492', '-91.1856', 'Baton Rouge', 'LA', 'EAST BATON ROUGE PARISH', 'STANDARD'),
  ('70802', '30.4438', '-91.1775', 'Baton Rouge', 'LA', 'EAST BATON ROUGE PARISH', 'STANDARD'),
  ('72201', '34.7483', '-92.2819', 'Little Rock', 'AR', 'PULASKI', 'STANDARD'),
  ('72202', '34.7363', '-92.2741', 'Little Rock', 'AR', 'PULASKI', 'STANDARD'),
  ('72701', '36.052', '-94.1534', 'Fayetteville', 'AR', 'WASHINGTON', 'STANDARD'),
  ('72702', '36.0626', '-94.1574', 'Fayetteville', 'AR', 'WASHINGTON', 'STANDARD'),
  ('73101', '35.4916', '-97.5628', 'Oklahoma City', 'OK', 'OKLAHOMA', 'STANDARD'),
  ('73102', '35.4726', '-97.5199', 'Oklahoma City', 'OK', 'OKLAHOMA', 'STANDARD'),
  ('74101', '36.0391', '-95.8687', 'Tulsa', 'OK', 'TULSA', 'STANDARD'),
  ('74103', '36.1539', '-95.9954', 'Tulsa', 'OK', 'TULSA', 'STANDARD'),
  ('77001', '29.8131', '-95.3098', 'Houston', 'TX', 'HARRIS', 'STANDARD'),
  ('77002', '29.7594', '-95.3594', 'Houston', 'TX', 'HARRIS', 'STANDARD'),
  ('78701', '30.2713', '-97.7426', 'Austin', 'TX', 'TRAVIS', 'STANDARD'),
  ('78702', '30.2638', '-97.7166', 'Austin', 'TX', 'TRAVIS', 'STANDARD'),
  ('80201', '39.7263', '-104.8568', 'Denver', 'CO', 'DENVER', 'STANDARD'),
  ('80202', '39.7491', '-104.9946', 'Denver', 'CO', 'DENVER', 'STANDARD'),
  ('80902', '38.7536', '-104.8063', 'Colorado Springs', 'CO', 'EL PASO', 'STANDARD'),
  ('80903', '38.8388', '-104.8145', 'Colorado Springs', 'CO', 'EL PASO', 'STANDARD'),
  ('82001', '41.1437', '-104.7962', 'Cheyenne', 'WY', 'LARAMIE', 'STANDARD'),
  ('82003', '41.2191', '-104.6612', 'Cheyenne', 'WY', 'LARAMIE', 'STANDARD'),
  ('82601', '42.8458', '-106.3166', 'Casper', 'WY', 'NATRONA', 'STANDARD'),
  ('82602', '42.8896', '-106.357', 'Casper', 'WY', 'NATRONA', 'STANDARD'),
  ('83401', '43.5518', '-111.8919', 'Idaho Falls', 'ID', 'BONNEVILLE', 'STANDARD'),
  ('83402', '43.4934', '-112.0578', 'Idaho Falls', 'ID', 'BONNEVILLE', 'STANDARD'),
  ('83701', '43.6038', '-116.2729', 'Boise', 'ID', 'ADA', 'STANDARD'),
  ('83702', '43.6322', '-116.2052', 'Boise', 'ID', 'ADA', 'STANDARD'),
  ('84101', '40.7559', '-111.8967', 'Salt Lake City', 'UT', 'SALT LAKE', 'STANDARD'),
  ('84102', '40.76', '-111.8627', 'Salt Lake City', 'UT', 'SALT LAKE', 'STANDARD'),
  ('84601', '40.2319', '-111.6755', 'Provo', 'UT', 'UTAH', 'STANDARD'),
  ('84602', '40.3563', '-111.7325', 'Provo', 'UT', 'UTAH', 'STANDARD'),
  ('85003', '33.4511', '-112.0774', 'Phoenix', 'AZ', 'MARICOPA', 'STANDARD'),
  ('85004', '33.4557', '-112.0686', 'Phoenix', 'AZ', 'MARICOPA', 'STANDARD'),
  ('85701', '32.2139', '-110.9694', 'Tucson', 'AZ', 'PIMA', 'STANDARD'),
  ('85704', '32.3379', '-110.9855', 'Tucson', 'AZ', 'PIMA', 'STANDARD'),
  ('87101', '35.1996', '-106.6448', 'Albuquerque', 'NM', 'BERNALILLO', 'STANDARD'),
  ('87102', '35.0818', '-106.6482', 'Albuquerque', 'NM', 'BERNALILLO', 'STANDARD'),
  ('87501', '35.6975', '-105.9821', 'Santa Fe', 'NM', 'SANTA FE', 'STANDARD'),
  ('87505', '35.6219', '-105.8688', 'Santa Fe', 'NM', 'SANTA FE', 'STANDARD'),
  ('89101', '36.1721', '-115.1224', 'Las Vegas', 'NV', 'CLARK', 'STANDARD'),
  ('89102', '36.1433', '-115.2004', 'Las Vegas', 'NV', 'CLARK', 'STANDARD'),
  ('89701', '39.1507', '-119.7459', 'Carson City', 'NV', 'CARSON CITY (CITY)', 'STANDARD'),
  ('89702', '39.1355', '-119.7588', 'Carson City', 'NV', 'CARSON CITY (CITY)', 'STANDARD');
INSERT INTO LIST_Zipcode (Zipcode, Latitude, Longitude, City, State, Country, Zipclass) VALUES
  ('90001', '33.9731', '-118.2479', 'Los Angeles', 'CA', 'LOS ANGELES', 'STANDARD'),
  ('90002', '33.9497', '-118.2462', 'Los Angeles', 'CA', 'LOS ANGELES', 'STANDARD'),
  ('95811', '38.5762', '-121.488', 'Sacramento', 'CA', 'SACRAMENTO', 'STANDARD'),
  ('95812', '38.5822', '-121.4943', 'Sacramento', 'CA', 'SACRAMENTO', 'STANDARD'),
  ('96720', '19.7025', '-155.0939', 'Hilo', 'HI', 'HAWAII', 'STANDARD'),
  ('96721', '19.7299', '-155.0907', 'Hilo', 'HI', 'HAWAII', 'STANDARD'),
  ('96802', '21.306', '-157.8587', 'Honolulu', 'HI', 'HONOLULU', 'STANDARD'),
  ('96812', '21.3061', '-157.8585', 'Honolulu', 'HI', 'HONOLULU', 'STANDARD'),
  ('97201', '45.5078', '-122.6897', 'Portland', 'OR', 'MULTNOMAH', 'STANDARD'),
  ('97202', '45.484', '-122.6365', 'Portland', 'OR', 'MULTNOMAH', 'STANDARD'),
  ('97301', '44.949', '-123.004', 'Salem', 'OR', 'MARION', 'STANDARD'),
  ('97302', '44.9039', '-123.0445', 'Salem', 'OR', 'MARION', 'STANDARD'),
  ('98101', '47.6114', '-122.3305', 'Seattle', 'WA', 'KING', 'STANDARD'),
  ('98102', '47.6302', '-122.321', 'Seattle', 'WA', 'KING', 'STANDARD'),
  ('98501', '47.0129', '-122.8763', 'Olympia', 'WA', 'THURSTON', 'STANDARD'),
  ('98502', '47.1043', '-123.0552', 'Olympia', 'WA', 'THURSTON', 'STANDARD'),
  ('99501', '61.2116', '-149.8761', 'Anchorage', 'AK', 'ANCHORAGE MUNICIPALITY', 'STANDARD'),
  ('99502', '61.1661', '-149.96', 'Anchorage', 'AK', 'ANCHORAGE MUNICIPALITY', 'STANDARD'),
  ('99801', '58.3628', '-134.5294', 'Juneau', 'AK', 'JUNEAU CITY AND BOROUGH', 'STANDARD'),
  ('99812', '58.3271', '-134.4742', 'Juneau', 'AK', 'JUNEAU CITY AND BOROUGH', 'STANDARD');

-- Order form lookups (inspection company, category, type, time slot).
DROP TABLE IF EXISTS ORDER_Inspection_Company;
CREATE TABLE ORDER_Inspection_Company (
  ID INTEGER PRIMARY KEY,
  Name TEXT
);
INSERT INTO ORDER_Inspection_Company (ID, Name) VALUES
  (0, '--Select One--'),
  (1, 'Independent assessor'),
  (2, 'Utility program partner'),
  (3, 'Home performance contractor');

DROP TABLE IF EXISTS ORDER_Inspection_Category;
CREATE TABLE ORDER_Inspection_Category (
  ID INTEGER PRIMARY KEY,
  Name TEXT
);
-- DBAdapter.Access_ORDER reads every saved order back with category 6 and type 823.
INSERT INTO ORDER_Inspection_Category (ID, Name) VALUES
  (0, '--Select One--'),
  (2, 'Home Performance with ENERGY STAR'),
  (3, 'Energy audit'),
  (6, 'Home Energy Score');

DROP TABLE IF EXISTS ORDER_Inspection_Type;
CREATE TABLE ORDER_Inspection_Type (
  ID INTEGER PRIMARY KEY,
  Name TEXT
);
INSERT INTO ORDER_Inspection_Type (ID, Name) VALUES
  (0, '--Select One--'),
  (1, 'Initial assessment'),
  (2, 'Final assessment'),
  (3, 'Quality assurance'),
  (4, 'Re-assessment'),
  (823, 'Home Energy Score');

DROP TABLE IF EXISTS ORDER_Time;
CREATE TABLE ORDER_Time (
  ID INTEGER PRIMARY KEY,
  Time TEXT,
  Order_By INTEGER
);
INSERT INTO ORDER_Time (ID, Time, Order_By) VALUES
  (0, '--Select One--', 0),
  (1, '08:00 AM', 1),
  (2, '08:30 AM', 2),
  (3, '09:00 AM', 3),
  (4, '09:30 AM', 4),
  (5, '10:00 AM', 5),
  (6, '10:30 AM', 6),
  (7, '11:00 AM', 7),
  (8, '11:30 AM', 8),
  (9, '12:00 PM', 9),
  (10, '12:30 PM', 10),
  (11, '01:00 PM', 11),
  (12, '01:30 PM', 12),
  (13, '02:00 PM', 13),
  (14, '02:30 PM', 14),
  (15, '03:00 PM', 15),
  (16, '03:30 PM', 16),
  (17, '04:00 PM', 17),
  (18, '04:30 PM', 18),
  (19, '05:00 PM', 19),
  (20, '05:30 PM', 20),
  (21, '06:00 PM', 21);

