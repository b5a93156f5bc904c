/*
 * Cuts an already-fetched list into one page and records its full size.
 */
package com.we.core.db.page;

import java.util.List;

import lombok.Data;

@Data
public class Page {

	private int currentPage = 1;

	private int pageSize = 10;

	private int totalCount;

	private List<?> list;

	public Page of(List<?> all) {
		totalCount = all.size();
		// A currentPage below 1 acts as 1 and from is capped at the size; e.g. page 3, size 10, 25
		// rows keeps rows 20 to 24.
		int from = Math.min(Math.max(currentPage - 1, 0) * pageSize, totalCount);
		list = all.subList(from, Math.min(from + pageSize, totalCount));
		return this;
	}
}
