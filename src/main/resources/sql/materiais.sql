-- Materiais: solicitações (tipo '90'), tomada de preço (tipo '70') e consumo (tipo '71')
create sequence scecompr_codigo;

create table scecompr (
  os_numero     integer not null default nextval('scecompr_codigo') primary key,
  cod_empresa   integer not null,
  tipo          varchar(2) not null,
  data_emissao  date,
  data_entrega  date,
  emitida       char(1) default 'N',
  departamento  integer,
  cancelada     char(1) default 'N',
  gera_nota     char(1) default 'N',
  deferido      char(1) not null default 'N',
  tipo_compra   varchar(2) default '01',
  parcela       integer default 1,
  observacao    text default ''
);

create table scepedid (
  os_numero           integer not null,
  ordem_nr            integer not null,
  cod_produto         varchar(20) not null,
  quantidade          numeric(14,2) not null default 0,
  quantidade_atendida numeric(14,2) not null default 0,
  atende              char(1) not null default 'N',
  atendido            char(1) not null default 'N',
  primary key (os_numero, cod_produto)
);

create table scecompe (
  cod_empresa    integer not null,
  tipo           varchar(2) not null,
  os_numero      integer not null,
  codigo_produto varchar(20) not null,
  quantidade     numeric(14,2) not null default 0
);

create table scemat (
  cod_produto          varchar(20) not null primary key,
  desc_01              varchar(60) not null default '',
  tabelatipo           integer,
  quantidade           numeric(14,2) not null default 0,
  valor_unitario_atual numeric(14,2) not null default 0,
  unidade              varchar(5) not null default ''
);

create table scetipo (
  codigo_contabil integer not null primary key,
  tipo            varchar(40) not null default ''
);

create table scedefi (
  cod_empresa integer not null,
  tipo        varchar(2) not null,
  numero      integer not null default 0,
  primary key (cod_empresa, tipo)
);

create table scenota (
  cod_empresa     integer not null,
  tipo            varchar(2) not null,
  os_numero       integer not null,
  operacao_fiscal varchar(4),
  data_emissao    date,
  prazao_entrega  varchar(3),
  emitida         char(1) default 'N',
  agencia         integer,
  total_produtos  numeric(14,2) not null default 0,
  primary key (cod_empresa, tipo, os_numero)
);

create table scemov (
  cod_empresa    integer not null,
  tipo           varchar(2) not null,
  os_numero      integer not null,
  ordem_nr       integer,
  quantidade     numeric(14,2) not null default 0,
  cod_produto    varchar(20) not null,
  dt_estoque     date,
  valor_unitario numeric(14,2) not null default 0,
  valor          numeric(14,2) not null default 0
);

create table scecli (
  codigo integer not null primary key,
  razao  varchar(50) not null default ''
);

-- baixa do estoque de um produto; devolve o saldo novo
create function atualiza_scemat_saida(produto varchar, qtd numeric) returns numeric as $$
  update scemat set quantidade = quantidade - $2 where cod_produto = $1 returning quantidade;
$$ language sql;
