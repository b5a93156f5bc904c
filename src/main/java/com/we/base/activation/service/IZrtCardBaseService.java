/*
 * Runs SQL on the zrt_card table through an injected JdbcTemplate. It activates cards by MAC code,
 * lists a school's distinct plate types and filters cards by status, with optional school, plate
 * and time filters. Query results are sliced into a Page in memory.
 */
package com.we.base.activation.service;

import com.we.core.db.page.Page;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

public class IZrtCardBaseService {

	@Autowired
	protected JdbcTemplate jdbcTemplate;

	/**
	 * Only rows still at status 0 change, so a repeat call returns 0 and keeps the first
	 * active_time.
	 */
	public Object updateActiveStatus(String macCode) {
		return jdbcTemplate.update("update zrt_card set active_status=1,active_time=now() where active_status=0 and mac_code=?", macCode);
	}

	public Object getPlateType(long schoolId) {
		return jdbcTemplate.queryForList("select distinct plate_type from zrt_card where school_id=?", String.class, schoolId);
	}

	public Object getActiveCodePage(Page page, int activeStatus, Date startTime, Date endTime) {
		return getSchoolActivedCode(page, null, null, activeStatus, startTime, endTime);
	}

	/**
	 * A null schoolId or plateType makes that test compare the column with itself; a null time
	 * bound or active_time makes ifnull pass the row.
	 */
	public Object getSchoolActivedCode(Page page, Long schoolId, String plateType, int activeStatus, Date startTime, Date endTime) {
		return page.of(jdbcTemplate.queryForList("select * from zrt_card where school_id=ifnull(?,school_id) and plate_type=ifnull(?,plate_type) and active_status=? and ifnull(active_time between ? and ?,true)", schoolId, plateType, activeStatus, startTime, endTime));
	}
}
