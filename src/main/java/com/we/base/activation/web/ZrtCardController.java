/*
 * Serves card activation requests under /zrt/card but holds no logic or state of its own. Each
 * handler passes its bound arguments unchanged to one of two injected services, and @ResponseBody
 * writes the returned object to the response. Card lookup, opening cards to a school, the
 * statistics, the import and the per-school code page go to the biz service. The macCode status
 * update, the plate type lookup and the plain code page go to the base service.
 */
package com.we.base.activation.web;

import com.we.base.activation.param.CardSearchParam;
import com.we.base.activation.service.IZrtCardBaseService;
import com.we.biz.activation.service.IZrtCardBizService;
import com.we.core.db.page.Page;
import com.we.core.web.annotation.Pagination;

import java.io.IOException;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/zrt/card")
public class ZrtCardController {

	@Autowired
	private IZrtCardBizService zrtCardBizService;
	
	@Autowired
	private IZrtCardBaseService zrtCardBaseService;
	
	@ResponseBody
	@PostMapping(value = "/get-active-card")
	public Object getActiveCard(@RequestBody CardSearchParam param) {
		return zrtCardBizService.getActiveCard(param);
	}
	
	@ResponseBody
	@GetMapping(value = "/update-active-status")
	public Object updateActiveStatus(String macCode) {
		return zrtCardBaseService.updateActiveStatus(macCode);
	}
	
	@ResponseBody
	@GetMapping(value = "/open-card-to-school")
	public Object openCardToSchool(long schoolId,int number) {
		return zrtCardBizService.openCardToSchool(schoolId, number);
	}
	
	@ResponseBody
	@Pagination
	@GetMapping(value = "/get-active-code-statistcs")
	public Object getActiveCodeStatistcs(Page page, String areaCode,String filterKey) {
		return zrtCardBizService.getActiveCodeStatistcs(page, areaCode,filterKey);
	}
	
	/**
	 * 查询学校的父母关系
	 * @param schoolId
	 */
	@ResponseBody
	@GetMapping(value = "/get-plate-type")
	public Object getPlateType(long schoolId) {
		return zrtCardBaseService.getPlateType(schoolId);
	}
	
	@ResponseBody
	@PostMapping(value = "/active-card-import")
	public Object activeCodeImport(HttpServletRequest request) throws IOException {
		return zrtCardBizService.activeCodeImport(request);
	}
	
	@ResponseBody
	@Pagination
	@GetMapping(value = "/get-active-code-page")
	public Object getActiveCodePage(Page page,int activeStatus,Date startTime,Date endTime) {
		return zrtCardBaseService.getActiveCodePage(page, activeStatus, startTime, endTime);
	}
	
	@ResponseBody
	@Pagination
	@GetMapping(value = "/get-school-active-code")
	public Object getSchoolActivedCodePage(Page page,long schoolId,String plateType,int activeStatus,Date startTime,Date endTime) {
		return zrtCardBizService.getSchoolActivedCode(page, schoolId, plateType, activeStatus, startTime, endTime);
	}
}
