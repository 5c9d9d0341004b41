CREATE TABLE IF NOT EXISTS Anagrafico (
    cap VARCHAR(255),
    cellulare VARCHAR(255),
    citta VARCHAR(255),
    cittadinanza VARCHAR(255),
    codice BIGINT PRIMARY KEY,
    codicefiscale VARCHAR(255),
    codiceprofilo BIGINT,
    contatore01 DOUBLE PRECISION,
    contatore02 DOUBLE PRECISION,
    contatore03 DOUBLE PRECISION,
    contatore04 DOUBLE PRECISION,
    contatore05 DOUBLE PRECISION,
    contatore06 DOUBLE PRECISION,
    contatore07 DOUBLE PRECISION,
    contatore08 DOUBLE PRECISION,
    contatore09 DOUBLE PRECISION,
    contatore10 DOUBLE PRECISION,
    datanascita TIMESTAMP,
    email VARCHAR(255),
    fax VARCHAR(255),
    indirizzo VARCHAR(255),
    luogonascita VARCHAR(255),
    nome VARCHAR(255),
    numerotessera BIGINT,
    partitaiva VARCHAR(255),
    provincia VARCHAR(255),
    richieditessera VARCHAR(255),
    sesso VARCHAR(255),
    stato VARCHAR(255),
    telefono VARCHAR(255),
    tipo BIGINT
);

CREATE TABLE IF NOT EXISTS ProfiliTestate (
    codice BIGINT PRIMARY KEY,
    descrizione VARCHAR(255),
    iniziovalidita TIMESTAMP,
    label01 VARCHAR(255),
    label02 VARCHAR(255),
    label03 VARCHAR(255),
    label04 VARCHAR(255),
    label05 VARCHAR(255),
    label06 VARCHAR(255),
    label07 VARCHAR(255),
    label08 VARCHAR(255),
    label09 VARCHAR(255),
    label10 VARCHAR(255),
    scadenza TIMESTAMP
);

CREATE TABLE IF NOT EXISTS ProfiliRighe (
    id BIGINT PRIMARY KEY,
    codiceprofilo BIGINT,
    condizione VARCHAR(255),
    descrizione VARCHAR(255),
    importopunti DOUBLE PRECISION,
    numerocontatore BIGINT,
    percentuale DOUBLE PRECISION,
    segno VARCHAR(255),
    tipo BIGINT,
    valorelimite DOUBLE PRECISION
);

CREATE TABLE IF NOT EXISTS Transazioni (
    codiceanagrafico BIGINT,
    codiceprofilo BIGINT,
    data TIMESTAMP,
    id BIGINT PRIMARY KEY,
    importo DOUBLE PRECISION,
    numerotessera BIGINT,
    ora VARCHAR(255),
    segno01 VARCHAR(255),
    segno02 VARCHAR(255),
    segno03 VARCHAR(255),
    segno04 VARCHAR(255),
    segno05 VARCHAR(255),
    segno06 VARCHAR(255),
    segno07 VARCHAR(255),
    segno08 VARCHAR(255),
    segno09 VARCHAR(255),
    segno10 VARCHAR(255),
    valore01 DOUBLE PRECISION,
    valore02 DOUBLE PRECISION,
    valore03 DOUBLE PRECISION,
    valore04 DOUBLE PRECISION,
    valore05 DOUBLE PRECISION,
    valore06 DOUBLE PRECISION,
    valore07 DOUBLE PRECISION,
    valore08 DOUBLE PRECISION,
    valore09 DOUBLE PRECISION,
    valore10 DOUBLE PRECISION
);

CREATE TABLE IF NOT EXISTS Modelli (
    descrizione VARCHAR(255),
    id BIGINT PRIMARY KEY,
    modello VARCHAR(255)
);
