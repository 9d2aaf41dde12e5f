CREATE TABLE IF NOT EXISTS uf_jcl_kq_ccjl_dt1 (
    id INT PRIMARY KEY,
    cxly INT,
    cxcc INT,
    cxsm VARCHAR(255),
    cxid INT
);
