create table zrt_card(active_code varchar primary key, school_id bigint, school_name varchar, area_code varchar, plate_type varchar, mac_code varchar, active_status int, active_time timestamp);
