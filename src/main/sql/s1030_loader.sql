-- Plain stand-in for the s1030_loader database package that garnonia.v0.DbAccessImpl calls.
-- Each function returns reason (1) and status (2) as OUT parameters, then takes its inputs, as
-- the prepareCall texts of DbAccessImpl need. The declaration being loaded is the Bilant1030 row
-- inserted last in the same session.
drop schema if exists s1030_loader cascade;
create schema s1030_loader;

create table s1030_loader.bilant1030 (
    id serial primary key,
    luna varchar, an varchar, cui varchar, den varchar, adresa varchar, telefon varchar,
    regCom varchar, caen varchar, bifaMC varchar, tipBIL varchar, codTT varchar, codJJ varchar,
    nume_admin varchar, nume_intocmit varchar, calit_intocmit varchar, nri_intocmit varchar,
    totalPlata_A varchar, capP varchar, rezC varchar,
    stare integer
);

create table s1030_loader.sediuS (
    id serial primary key,
    bilant1030_id integer not null references s1030_loader.bilant1030(id),
    statS varchar, cifS varchar, denS varchar, adresaS varchar
);

create function s1030_loader.insert_Bilant1030(out reason varchar, out status integer,
    p_luna varchar, p_an varchar, p_cui varchar, p_den varchar, p_adresa varchar, p_telefon varchar,
    p_regCom varchar, p_caen varchar, p_bifaMC varchar, p_tipBIL varchar, p_codTT varchar, p_codJJ varchar,
    p_nume_admin varchar, p_nume_intocmit varchar, p_calit_intocmit varchar, p_nri_intocmit varchar,
    p_totalPlata_A varchar, p_capP varchar, p_rezC varchar) as $$
begin
    insert into s1030_loader.bilant1030(luna, an, cui, den, adresa, telefon, regCom, caen, bifaMC, tipBIL,
        codTT, codJJ, nume_admin, nume_intocmit, calit_intocmit, nri_intocmit, totalPlata_A, capP, rezC)
    values (p_luna, p_an, p_cui, p_den, p_adresa, p_telefon, p_regCom, p_caen, p_bifaMC, p_tipBIL,
        p_codTT, p_codJJ, p_nume_admin, p_nume_intocmit, p_calit_intocmit, p_nri_intocmit, p_totalPlata_A, p_capP, p_rezC);
    status := 0;
end $$ language plpgsql;

create function s1030_loader.insert_sediuS(out reason varchar, out status integer,
    p_statS varchar, p_cifS varchar, p_denS varchar, p_adresaS varchar) as $$
begin
    insert into s1030_loader.sediuS(bilant1030_id, statS, cifS, denS, adresaS)
    values (currval('s1030_loader.bilant1030_id_seq'), p_statS, p_cifS, p_denS, p_adresaS);
    status := 0;
end $$ language plpgsql;

-- The reason is the name, without extension, under which the PDF and ZIP are archived.
create function s1030_loader.validari_finale(out reason varchar, out status integer) as $$
begin
    select cui || '_' || an || '_' || luna into reason from s1030_loader.bilant1030
    where id = currval('s1030_loader.bilant1030_id_seq');
    status := 0;
end $$ language plpgsql;

create function s1030_loader.end_declaratie(out reason varchar, out status integer, p_stare integer) as $$
begin
    update s1030_loader.bilant1030 set stare = p_stare where id = currval('s1030_loader.bilant1030_id_seq');
    status := 0;
end $$ language plpgsql;
