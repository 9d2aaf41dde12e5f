/*
 * Marks leave or trip records as revoked from a workflow request's detail rows. It reads every
 * detail table and gathers each row's cxsm and cxlyid cell values into one map per row. Then, for
 * each row with a non-blank cxlyid, it updates the uf_jcl_kq_ccjl_dt1 record whose id is that
 * value: cxly=0, cxcc=1, cxsm from the row, and cxid set to this request's id. It returns "1" when
 * every step completes. Any exception is logged with its stack trace and reported to the request
 * manager, and the action returns "0".
 */
package com.engine.attendance.workflow.action;

import com.engine.common.util.DbTools;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import weaver.general.Util;
import weaver.interfaces.workflow.action.Action;
import weaver.soa.workflow.request.Cell;
import weaver.soa.workflow.request.DetailTable;
import weaver.soa.workflow.request.RequestInfo;
import weaver.soa.workflow.request.Row;

public class RevokeLeaveAction implements Action {
    private static final Logger log = LoggerFactory.getLogger(RevokeLeaveAction.class);
    /**
     * wf:更改出差撤销状态
     */
    @Override
    public String execute(RequestInfo requestInfo) {
        //工作流的ID
        log.info("RevokeLeaveAction,do action on request:" + requestInfo.getRequestid());
        String requestid = requestInfo.getRequestid();
        try {
            DetailTable[] detailTable = requestInfo.getDetailTableInfo().getDetailTable();

            log.info("RevokeLeaveAction detailTable : [{}], length : {}", Arrays.toString(detailTable), detailTable.length);
            List<Map<String ,String >> updateList = new ArrayList<>();
            if (detailTable.length > 0) {
                for (DetailTable dt : detailTable) {
                    log.info("RevokeLeaveAction dt : [{}]", dt.toString());
                    for (Row row : dt.getRow()) {
                        log.info("RevokeLeaveAction r : [{}]", row.toString());
                        // one map per detail row so that cxsm and cxlyid end up together
                        Map<String ,String > itemMap = new HashMap<>();
                        for (Cell cell : row.getCell()) {
                            log.info("RevokeLeaveAction c : [{}]", cell.toString());
                            String name = Util.null2String(cell.getName());
                            log.info("RevokeLeaveAction key : {}, value : {}", cell.getName(), cell.getValue());
                            if ("cxsm".equals(name)) {
                                itemMap.put("cxsm", Util.null2String(cell.getValue()));
                            }else if ("cxlyid".equals(name)) {
                                itemMap.put("cxlyid", Util.null2String(cell.getValue()));
                                // The map is queued when the cxlyid cell is met. The list holds
                                // the same map, so a cxsm cell appearing later in that row still
                                // ends up in it. Rows without any cxlyid cell are never queued.
                                updateList.add(itemMap);
                            }
                        }
                    }
                }
            }
            log.info("RevokeLeaveAction updateList : [{}]", updateList);
            //出差撤销状态更改为是,出差撤销ID存入,撤销说明写入
            if (updateList.size()>0) {
                updateList.forEach(item->{
                    // Rows whose cxlyid is empty or whitespace are skipped, so they cause no
                    // update.
                    if (StringUtils.isNotBlank(item.get("cxlyid"))) {
                        String sql = "update uf_jcl_kq_ccjl_dt1 set cxly=0,cxcc=1,cxsm=?,cxid=? where id = ?";
                        log.info("RevokeLeaveAction sql : [{}]", sql);
                        // Bind order follows the placeholders: cxsm text, then the request id into
                        // cxid, then the record id. An exception here ends the loop and falls
                        // through to the catch block.
                        DbTools.update(sql, Util.null2String(item.get("cxsm")),requestid,item.get("cxlyid"));
                        log.info("RevokeLeaveAction cxsm : {}, requestid : {}, cxlyid : {}", Util.null2String(item.get("cxsm")), requestid, item.get("cxlyid"));

                    }
                });
            }
        } catch (Exception e) {
            log.info("流程数据报错:RevokeLeaveAction:");
            StringWriter errorsWriter = new StringWriter();
            e.printStackTrace(new PrintWriter(errorsWriter));
            log.info(errorsWriter.toString());
            // The message id wraps the request id so the error shown can be matched to this
            // request.
            requestInfo.getRequestManager().setMessageid("11111" + requestInfo.getRequestid() + "22222");
            requestInfo.getRequestManager().setMessagecontent("【更改出差撤销状态action】报错，请联系管理员！");
            // "0" signals failure to the workflow engine, while the normal path below returns "1".
            return "0";
        }
        return "1";
    }

}
