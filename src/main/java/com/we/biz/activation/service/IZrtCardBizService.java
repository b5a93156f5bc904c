/*
 * Adds card operations on zrt_card: binding a MAC code to an activation code, issuing new
 * unactivated cards for a school, per-school activation counts in an area, and bulk import from a
 * comma-separated request body.
 */
package com.we.biz.activation.service;

import com.we.base.activation.param.CardSearchParam;
import com.we.base.activation.service.IZrtCardBaseService;
import com.we.core.db.page.Page;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Service;

@Service
public class IZrtCardBizService extends IZrtCardBaseService {

	public Object getActiveCard(CardSearchParam param) {
		// final table returns the updated rows; the update matches only when mac_code is null or
		// already ?1, so a card bound to another MAC yields an empty list.
		return jdbcTemplate.queryForList("select * from final table(update zrt_card set mac_code=?1 where active_code=?2 and ifnull(mac_code,?1)=?1)", param.getMacCode(), param.getActiveCode());
	}

	public Object openCardToSchool(long schoolId, int number) {
		// Copies the school columns of one existing row once per value of system_range, e.g.
		// number 3 inserts 3 rows with random_uuid() first; a school with no cards inserts
		// nothing.
		return jdbcTemplate.update("insert into zrt_card select random_uuid(),school_id,school_name,area_code,plate_type,null,0,null from (select * from zrt_card where school_id=? limit 1),system_range(1,?)", schoolId, number);
	}

	public Object getActiveCodeStatistcs(Page page, String areaCode, String filterKey) {
		// sum(active_status) counts activated cards, since activation sets 1 and inserts use 0.
		return page.of(jdbcTemplate.queryForList("select school_id,school_name,count(*) total,sum(active_status) actived from zrt_card where area_code=? and school_name like concat('%',?,'%') group by school_id,school_name", areaCode, filterKey));
	}

	public Object activeCodeImport(HttpServletRequest request) throws IOException {
		// Each line is split on commas into the five leading column values; the sum is the
		// inserted row count.
		return request.getReader().lines().mapToInt(line -> jdbcTemplate.update("insert into zrt_card values(?,?,?,?,?,null,0,null)", line.split(","))).sum();
	}
}
