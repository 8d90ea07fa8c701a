package com.jaltevel.zhiying.entity;

/**
 * Paging body of myCreate/getPageList (the user's creations).
 */
public class CreateQuery extends BaseQuery {
}
