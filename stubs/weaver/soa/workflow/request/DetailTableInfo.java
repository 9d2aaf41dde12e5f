// Stand-in for the workflow platform's class.
package weaver.soa.workflow.request;

public class DetailTableInfo {
    private DetailTable[] detailTable;

    public DetailTableInfo(DetailTable... detailTable) {
        this.detailTable = detailTable;
    }

    public DetailTable[] getDetailTable() {
        return detailTable;
    }
}
